/*
 * Fetches one property by id for the commercial property screen and hands it to the view. Progress
 * and error messages go through the fragment callback listener, which may be null, so every use of
 * it is checked. The request runs asynchronously through Retrofit, so setView is called from the
 * response callback.
 */
package com.example.goldenkey.viewCommercial;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewCommercialPresenter extends BasePresenter implements ViewCommercialContract.ViewCommercialPresenter {

    Context context;
    FragmentCallBack listener;
    ViewCommercialContract.ViewCommercialView view;

    public ViewCommercialPresenter(Context context, FragmentCallBack listener, ViewCommercialContract.ViewCommercialView flatView) {
        this.context = context;
        this.listener = listener;
        this.view = flatView;
    }

    @Override
    public void getProperty(String propertyID) {
        if (listener != null)
            listener.showProgress(true);
        final Api_Service apiInterface = Config.getClient_authorization(context).create(Api_Service.class);
        // The request carries the language stored in SharedPrefManager along with the property id.
        Call<PropertyResponse> call = apiInterface.getProperty(SharedPrefManager.getInstance(context).getLang(), propertyID);
        call.enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                if (listener != null)
                    listener.showProgress(false);

                // Success here means an HTTP code from 200 to 299. A missing body or an empty
                // payload shows nothing.
                if (response.isSuccessful()) {

                    PropertyResponse dataResponse = response.body();
                    if (dataResponse != null && dataResponse.getPayload() != null && !dataResponse.getPayload().isEmpty()) {
                        // Only the first entry of a non-empty payload is shown.
                        view.setView(dataResponse.getPayload().get(0));
                    }
                } else {
                    try {
                        // The server's error body is parsed as a CheckModel to show its message.
                        // If parsing fails, the exception is only printed.
                        CheckModel checkSignInResponse = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(checkSignInResponse.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {
                // On a network failure, progress is hidden and the throwable's message is shown.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }

}
