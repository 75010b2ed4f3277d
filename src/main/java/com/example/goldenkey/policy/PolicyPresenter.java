/*
 * Fetches the privacy policy for the language saved in SharedPrefManager and routes the result.
 * The policy text goes to the attached PolicyView, while progress and error messages go to the
 * FragmentCallBack listener passed to the constructor. The request is asynchronous, so results
 * arrive after getPolicy has returned.
 */
package com.example.goldenkey.policy;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyPresenter extends BasePresenter implements PolicyContract.PolicyPresenter {

    Context context;
    FragmentCallBack listener;


    public PolicyPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getPolicy() {
        // Progress is switched off again in both onResponse and onFailure, so each
        // showProgress(true) here is paired with a showProgress(false) when the listener is
        // present.
        if (listener != null)
            listener.showProgress(true);
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        api_service.getPrivacy(SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<AboutResponse>() {
            @Override
            public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    AboutResponse aboutResponse =response.body();
                    // A successful response with a null body or a null payload ends here with only
                    // the progress hidden and nothing shown.
                    if (aboutResponse != null) {
                        if (aboutResponse.getPayload()!=null)
                        ((PolicyContract.PolicyView) getMvpView()).onGetPolicyOnSuccess(aboutResponse.getPayload().getBody());
                    }

                } else {
                    if (listener != null) {
                        try {
                            // Responses outside the successful range show the raw error body text;
                            // if reading it fails, the exception message is shown instead.
                            listener.showMessage(response.errorBody().string());
                        } catch (IOException e) {
                            listener.showMessage(e.getMessage());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<AboutResponse> call, Throwable t) {
                if (listener != null) {

                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }
}
