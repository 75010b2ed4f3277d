/*
 * Fetches a single property by id and hands it to the country-house view. The request goes through
 * the authorized Retrofit client in the saved language and runs asynchronously. The listener's
 * progress indicator is switched on before the call and off in both callbacks. On success only the
 * first payload entry reaches the view; on an HTTP error the parsed error message is shown, and on
 * a transport failure the throwable's message is shown. Every listener use is null-checked, so a
 * presenter built without a listener still loads the data silently.
 */
package com.example.goldenkey.viewcountryhouse;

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

public class ViewCountryHousePresenter extends BasePresenter implements ViewCountryHouseContract.ViewCountryHousePresenter {
    Context context;
    FragmentCallBack listener;
    ViewCountryHouseContract.ViewCountryHouseView view;

    public ViewCountryHousePresenter(Context context, FragmentCallBack listener,ViewCountryHouseContract.ViewCountryHouseView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void getProperty(String id) {
        // Progress is turned on before enqueueing; both onResponse and onFailure turn it off, so
        // every outcome clears it.
        if(listener!=null)
            listener.showProgress(true);
        Config.getClient_authorization(context).create(Api_Service.class).getProperty(SharedPrefManager.getInstance(context).getLang(),id).enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                if(listener!=null)
                    listener.showProgress(false);
                if(response.isSuccessful()){
                    PropertyResponse propertyResponse = response.body();
                    // A null body, a null payload or an empty payload list leaves the view
                    // untouched and shows no message.
                    if(propertyResponse!=null&&propertyResponse.getPayload()!=null&&!propertyResponse.getPayload().isEmpty()){
                        // Only the first payload entry is passed to the view.
                        view.setView(propertyResponse.getPayload().get(0));
                    }
                }else {
                    // The error body is parsed as a CheckModel to get its msg field; if parsing
                    // throws, the trace is printed and no message reaches the user.
                    try {
                        CheckModel orderResponse = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if(listener!=null)
                            listener.showMessage(orderResponse.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable throwable) {
                // On failure the view is never called, so it keeps whatever it showed before.
                if(listener!=null){
                    listener.showProgress(false);
                    listener.showMessage(throwable.getMessage());
                }
            }
        });
    }
}
