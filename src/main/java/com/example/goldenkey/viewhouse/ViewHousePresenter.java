/*
 * Fetches one property by ID and passes it to the view. getProperty shows the progress indicator
 * through the callback listener and sends an authorized request tagged with the stored language.
 * The response callback hides the indicator before anything else. A successful body goes to the
 * view's setView. An error body is parsed as a CheckModel and its message is shown, and a
 * transport failure shows the throwable's message.
 */
package com.example.goldenkey.viewhouse;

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

public class ViewHousePresenter extends BasePresenter implements ViewHouseContract.ViewHousePresenter {
    Context context;
    FragmentCallBack listener;
    ViewHouseContract.ViewHouseView view;

    public ViewHousePresenter(Context context, FragmentCallBack listener,ViewHouseContract.ViewHouseView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void getProperty(String advID)  {
        // The listener may be null, so every use of it is guarded; the view is used unguarded and
        // has to be supplied at construction.
        if (listener!=null){
            listener.showProgress(true);
        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<PropertyResponse> call = service.getProperty(SharedPrefManager.getInstance(context).getLang(), advID);
        call.enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                PropertyResponse responseBody;
                if (listener!=null){
                    listener.showProgress(false);
                }
                // isSuccessful means a 2xx code. A missing body or an empty payload list leaves
                // the view untouched and shows no message.
                if (response.isSuccessful()) {
                    responseBody = response.body();
                    if (responseBody!=null&&responseBody.getPayload()!=null&&!responseBody.getPayload().isEmpty()){
                        // Only the first payload element is shown.
                        view.setView(responseBody.getPayload().get(0));

                    }
                } else {
                    try {
                        // The error body is read as JSON into CheckModel. A null error body or
                        // JSON that cannot be parsed ends in the catch, which only prints the
                        // stack trace.
                        CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(model.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {
                if (listener!=null) {
                    listener.showProgress(false);
                    // Covers transport failures only, such as no connection or a timeout; no
                    // response code exists here.
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
