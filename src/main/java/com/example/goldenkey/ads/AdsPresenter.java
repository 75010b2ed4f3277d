/*
 * Fetches the ad list over Retrofit, using the language stored in SharedPrefManager. Results go
 * back through two channels: the FragmentCallBack listener gets progress and messages, and the
 * attached MVP view gets the list itself. The request is asynchronous, so the view must be
 * attached by the time onResponse runs.
 */
package com.example.goldenkey.ads;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsPresenter extends BasePresenter implements AdsContract.AdsPresenter {
    Context context;
    FragmentCallBack listener;

    public AdsPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void getAds() {
        // Progress is turned on here and off in both onResponse and onFailure, so every outcome
        // clears it when a listener exists.
        if (listener != null) {
            listener.showProgress(true);

        }
        Api_Service service = Config.getClient().create(Api_Service.class);
        service.getAds(SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                if (response.isSuccessful()) {
                    AdsResponse body = response.body();
                    // A successful response with no body or no payload ends silently: progress is
                    // cleared but nothing is shown.
                    if (body != null && body.getPayload() != null ) {

                        ((AdsContract.AdsView) getMvpView()).onGetAdsSuccess(body.getPayload());
                    }


                } else {
                    try {
                        // Non-2xx responses are read as a JSON CheckModel error. If that parse or
                        // getMsg throws, the HTTP reason phrase is shown instead.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null) {

                            listener.showMessage(checkModel.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.showMessage(response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });

    }

}
