/*
 * Loads the contact details through the plain Retrofit client, sending the stored language. The
 * listener's progress indicator is shown for the duration of the call. A successful response with
 * a payload goes to the attached view through getMvpView. An HTTP error shows the raw error body
 * as a message, and a transport failure shows the exception message.
 */
package com.example.goldenkey.contact;

import android.content.Context;

import java.io.IOException;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.ContactResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactPresenter extends BasePresenter implements ContactContract.ContactPresenter{

    Context context;
    FragmentCallBack listener;

    public ContactPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getContact() {
        // Each callback path turns progress off again, but only while a listener is set.
        if (listener != null){
            listener.showProgress(true);
        }
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Contact details need no user id; only the language is sent.
        Call<ContactResponse> call = service.getContact(SharedPrefManager.getInstance(context).getLang());

        call.enqueue(new Callback<ContactResponse>() {
            @Override
            public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
                if (listener != null){
                    listener.showProgress(false);
                }
                if (response.isSuccessful()){
                    ContactResponse contactResponse = response.body();
                    // A body without a payload ends here silently, after progress has been hidden.
                    // The view is cast to ContactView, which Contact implements and attaches in
                    // onResume.
                    if (contactResponse != null && contactResponse.getPayload() != null){
                        ((ContactContract.ContactView) getMvpView()).onGetContactSuccess(contactResponse.getPayload());
                    }
                }else {
                    if (listener != null){
                        try {
                            // Reading errorBody() with string() consumes the body and can throw
                            // IOException, in which case that exception's message is shown
                            // instead.
                            listener.showMessage(response.errorBody().string());
                        } catch (IOException e) {
                            listener.showMessage(e.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ContactResponse> call, Throwable t) {
                if (listener != null){
                    // The view gets no callback on failure; only the progress reset and the
                    // exception message reach the listener.
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
