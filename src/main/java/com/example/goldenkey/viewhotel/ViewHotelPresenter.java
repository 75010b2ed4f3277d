/*
 * Loads one property by id from a remote API and passes the first result to a view. The
 * constructor stores a context, a callback for progress and messages, and the view. getProperty
 * turns progress on, sends an asynchronous request, and turns progress off once a reply or a
 * failure arrives. Error replies and failures are shown as messages through the callback.
 */
package com.example.goldenkey.viewhotel;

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

public class ViewHotelPresenter extends BasePresenter implements ViewHotelContract.ViewHotelPresenter {

    Context context;
    FragmentCallBack listener;
    ViewHotelContract.ViewHotelView view;


    /**
     * The listener may be null, and every use of it is checked; the view is used without a check.
     */
    public ViewHotelPresenter(Context context, FragmentCallBack listener, ViewHotelContract.ViewHotelView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }


    @Override
    public void getProperty(String propertyId) {
        if (listener != null)
            listener.showProgress(true);
        // The request carries the language stored in SharedPrefManager, and enqueue returns at
        // once, so the callbacks below run later.
        Config.getClient_authorization(context).create(Api_Service.class)
                .getProperty(SharedPrefManager
                                .getInstance(context).getLang(),
                        propertyId).enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {

                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    PropertyResponse propertyResponse = response.body();
                    // Only the first payload entry is shown; a null or empty payload leaves the
                    // view unchanged, with no message.
                    if (propertyResponse != null && propertyResponse.getPayload() != null
                            && !propertyResponse.getPayload().isEmpty()) {
                        view.setView(propertyResponse.getPayload().get(0));
                    }

                } else {
                    // The error body's msg is shown.
                    Gson gson = new Gson();
                    CheckModel checkModel;

                    try {
                        // A missing or unparsable error body throws here and is only printed, so
                        // no message reaches the user.
                        checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {

                // When there is no listener, a network failure leaves no visible trace.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }


}
