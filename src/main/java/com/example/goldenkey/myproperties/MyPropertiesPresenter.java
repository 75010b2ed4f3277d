/*
 * Fetches one page of the current user's properties over Retrofit and reports it to the view,
 * showing and hiding progress through the listener. The request carries the stored language, the
 * stored user id and the page number, and runs asynchronously through enqueue. A successful body
 * with a payload goes to onGetMyPropertiesSuccess together with the maximum page count; an HTTP
 * error or a transport failure goes to onFail. The view and listener are given once, in the
 * constructor.
 */
package com.example.goldenkey.myproperties;

import android.content.Context;
import android.util.Log;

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

public class MyPropertiesPresenter extends BasePresenter implements MyPropertiesContract.MyPropertiesPresenter {
    MyPropertiesContract.MyPropertiesView view;
    Context context;
    FragmentCallBack listener;


    public MyPropertiesPresenter(Context context, FragmentCallBack listener, MyPropertiesContract.MyPropertiesView view) {
        this.context = context;
        this.view = view;
        this.listener=listener;

    }


    @Override
    public void getProperties(int page) {
        if (listener != null)
            listener.showProgress(true);
        Log.d("kkkkkkk",SharedPrefManager.getInstance(context).getUser().getId());
        Api_Service apiService = Config.getClient_authorization(context).create(Api_Service.class);
        // Besides language, user id and page, every argument is passed as an empty string or 0.0.
        Call<PropertyResponse> propertiesCall = apiService.myProperties(SharedPrefManager.getInstance(context).getLang(),SharedPrefManager.getInstance(context).getUser().getId(),"","","",0.0,0.0,"","","","","","",page,"");
       propertiesCall.enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    PropertyResponse propertyResponse = response.body();
                    // If the body or its payload is null, neither view callback runs.
                    if (propertyResponse != null) {
                        if (propertyResponse.getPayload() != null) {
                            view.onGetMyPropertiesSuccess(propertyResponse.getPayload(),propertyResponse.getMax_number_of_pages());

                        }
                    }
                } else {
                    // Starts with the HTTP reason phrase and replaces it with the msg field of a
                    // JSON error body when that parses to a non-null CheckModel.
                    String msg = response.message();
                    try {
                        // Gson parse errors are runtime exceptions, so an unreadable body is
                        // logged below and the reason phrase is kept.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (checkModel != null)
                            msg = checkModel.getMsg();
                    } catch (RuntimeException e) {
                        Log.e("MyPropertiesPresenter", "Unreadable error body", e);
                    }
                    view.onFail(msg);

                }
            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {
                // On a transport failure, the message goes to the listener, and the view hears of
                // it too, so its next page can be asked for.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
                view.onFail(t.getMessage());
            }
        });

    }

}
