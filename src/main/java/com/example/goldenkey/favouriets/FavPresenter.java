/*
 * Fetches the user's favourites through Retrofit and reports the outcome to the favourites view
 * and the fragment listener. The progress indicator is shown before the call and hidden in both
 * callbacks. A successful reply with a body and payload goes to onGetMyPropertiesSuccess, and an
 * HTTP error goes to onFail. A network failure only shows a message through the listener and never
 * reaches the view.
 */
package com.example.goldenkey.favouriets;

import android.content.Context;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavPresenter extends BasePresenter implements FavContarct.FavPresenter {
    Context context;
    FragmentCallBack listener;
    FavContarct.FavView view;

    public FavPresenter(Context context, FragmentCallBack listener, FavContarct.FavView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void getFavs() {
        if (listener!=null)
        {
            listener.showProgress(true);
        }
        // Builds the service from the authorized client for each call.
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        // The request is keyed by the language and the user id that SharedPrefManager holds.
        Call<Fav_Response> call = service.getFav(SharedPrefManager.getInstance(context).getLang(), SharedPrefManager.getInstance(context).getUser().getId());
        call.enqueue(new Callback<Fav_Response>() {
            @Override
            public void onResponse(Call<Fav_Response> call, Response<Fav_Response> response) {
                if (listener!=null)
                {
                    listener.showProgress(false);
                }
                // A successful status with a null body or a null payload calls neither view
                // method, so the screen keeps whatever it showed before.
                if (response.isSuccessful())
                {
                    Fav_Response response1 = response.body();
                    if (response1!=null)
                    {
                        // Logs the whole response body as JSON under a fixed debug tag.
                        Log.d("kkkkkkk",new Gson().toJson(response1));
                        if (response1.getPayload()!=null)
                        {
                            view.onGetMyPropertiesSuccess(response1.getPayload());
                        }
                    }
                }
                else {
                    // If the error body cannot be parsed into CheckModel, onFail gets the HTTP
                    // status message instead.
                    try {
                        CheckModel response1 = new Gson().fromJson(response.errorBody().charStream(),CheckModel.class);
                        view.onFail(response1.getMsg());
                    }catch (Exception e){
                        view.onFail(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<Fav_Response> call, Throwable t) {
                if (listener!=null)
                {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
