/*
 * Loads one page of properties for the stored user and language with the given filters, and shows
 * progress through the listener while the request runs. A success passes the body and its max page
 * count to the view. An error status becomes a message taken from the error body, with the HTTP
 * status message as fallback. A transport failure hides progress and reports to both the listener
 * and the view.
 */
package com.example.goldenkey.proprtytab;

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

public class PropertiesTabPresenter extends BasePresenter implements PropertiesTabContract.PropertiesTabPresenter {
    PropertiesTabContract.PropertiesTabView view;
    Context context;
    FragmentCallBack listener;

    public PropertiesTabPresenter(Context context, FragmentCallBack callBack, PropertiesTabContract.PropertiesTabView view) {
        this.context = context;
        this.listener = callBack;
        this.view = view;
    }


    @Override
    public void getProperties(String countryId, String regionId, String cityId, double lattiude, double longitude, String titile, String minPrice, String maxPrice, String rooms, String bathrooms, String order, int page, String property_type_id) {
        Call<PropertyResponse> call;
        if (listener != null)
            listener.showProgress(true);
        // The plain client is used here, and the user id travels as a request parameter, read from
        // stored preferences along with the language.
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        call = api_service.getProperties( SharedPrefManager.getInstance(context).getLang(),
                SharedPrefManager.getInstance(context).getUser().getId(), countryId, regionId, cityId, lattiude,
                longitude, titile, minPrice, maxPrice, rooms, bathrooms, order, page,property_type_id);
        call.enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                // Progress is hidden before the outcome is handled, so it stops on both success
                // and error statuses.
                if (listener != null)
                    listener.showProgress(false);

                if (response.isSuccessful()) {
                    PropertyResponse Response = response.body();
                    // The page count is read from the same body, so the view gets the data and the
                    // paging limit in one call.
                    view.onGetPropertiesSuccess(Response, Response.getMax_number_of_pages());
                } else {
                    try {
                      // The error body is parsed as CheckModel JSON so the server's message
                      // reaches the view. If parsing fails, or anything else throws, the view gets
                      // the HTTP status message and the exception is logged.
                      CheckModel model= new Gson().fromJson(response.errorBody().charStream(),CheckModel.class);
                        view.onFail(model.getMsg());
                    } catch (Exception w) {
                        view.onFail(response.message());
                        Log.d("ppppppppppp", w.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable throwable) {
                // Hiding progress depends on the listener, like showing it does. The view hears of
                // the failure too, so its next page can be asked for.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(throwable.getMessage());
                }
                view.onFail(throwable.getMessage());
            }
        });
    }


}
