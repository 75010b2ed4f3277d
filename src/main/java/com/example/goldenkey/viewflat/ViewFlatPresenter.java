/*
 * Loads one property by id for the flat screen and hands the first payload entry to the view.
 * getProperty turns on the host's progress indicator, builds an authorized Retrofit client from
 * Config, and queues the request with the saved language. The callback turns progress off, then
 * does one of three things: passes the first item to view.setView, shows the server's message
 * parsed from the error body, or shows the throwable's message on network failure. Every use of
 * the listener is null-guarded; the view reference is used directly, so it must be non-null.
 */
package com.example.goldenkey.viewflat;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewFlatPresenter extends BasePresenter implements ViewFlatContract.ViewFlatPresenter {
    Context context;
    FragmentCallBack listener;
ViewFlatContract.ViewFlatView view;
    /**
     * Stores the context used to build the client and read the language, the host callback for
     * progress and messages, and the view that receives the result.
     */
    public ViewFlatPresenter(Context context, FragmentCallBack listener,ViewFlatContract.ViewFlatView view) {
        this.context = context;
        this.listener=listener;
        this.view=view;
    }

    @Override
    public void getProperty(String id) {
        if (listener!=null)

        {
            listener.showProgress(true);
        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<PropertyResponse> call = service.getProperty(SharedPrefManager.getInstance(context).getLang(),id);
       call.enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                if (listener!=null)
                {
                    listener.showProgress(false);
                }
                if (response.isSuccessful())
                {
                    PropertyResponse flatResponse = response.body();
                    // A missing body, a null payload or an empty payload leaves the view
                    // unchanged; when several items come back, only index 0 is shown.
                    if (flatResponse!=null&&flatResponse.getPayload()!=null&&!flatResponse.getPayload().isEmpty()) {
                        view.setView(flatResponse.getPayload().get(0));
                    }
                }
                else {
                    Gson gson = new Gson();
                    try {
                        // Error responses are expected to carry a JSON body with a message; if it
                        // does not parse as CheckModel, the exception is swallowed and no message
                        // appears.
                        CheckModel checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener!=null&&checkModel!=null)
                        {
                            listener.showMessage(checkModel.getMsg());
                        }
                    } catch (JsonParseException e) {
                        // Error body is not in the expected format.
                    }
                }
            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {
                if (listener!=null)
                {
                    listener.showProgress(false);
                    // The progress indicator is cleared before the message so the host is not left
                    // spinning after a transport error.
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
