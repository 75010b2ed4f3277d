/*
 * Fetches the user's ads over an authorized Retrofit client and routes the outcome. Payloads go to
 * the attached view, HTTP errors go to onFail, and transport failures go to the fragment listener
 * as a message. When a listener exists, progress is shown before the call and hidden on each
 * response or failure.
 */
package com.example.goldenkey.myads;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAdsPresenter extends BasePresenter implements MyAdsContract.MyAdsPresenter {

    Context context;
    FragmentCallBack listener;

    public MyAdsPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void getMyAds() {
        if (listener != null)
            listener.showProgress(true);
        Api_Service serviceApi_client = Config.getClient_authorization(context).create(Api_Service.class);
        serviceApi_client.getMyAds().enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {

                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    AdsResponse data = response.body();
                    // A successful response with a null body or payload calls no view method, so
                    // the screen stays as it was.
                    if (data != null && data.getPayload() != null) {

                        ((MyAdsContract.MyAdsView) getMvpView()).onGetAdsSuccess(data.getPayload());
                    }

                } else {

                    // The error body is parsed before onFail is called. If parsing throws, the
                    // exception is only printed and onFail is never reached.
                    try {
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);

                        ((MyAdsContract.MyAdsView) getMvpView()).onFail();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                // Network-level failures bypass the view; only the listener shows the throwable's
                // message.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });

    }


}
