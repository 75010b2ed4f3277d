/*
 * Implements the properties presenter with two Retrofit calls that follow one pattern: build the
 * API service from the shared client, send the stored language with an empty second argument, and
 * enqueue the call. A successful response with a non-null body and payload is passed to the view;
 * any other successful response is dropped without notice. HTTP errors and transport failures go
 * to the FragmentCallBack as a message instead, and only when that callback is non-null. Neither
 * request shows a progress indicator.
 */
package com.example.goldenkey.Properties;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertiesPresenter extends BasePresenter implements PropertiesContract.PropertiesPresenter {
    /**
     * All three are set once in the constructor; the response callbacks read view and listener
     * directly, and only listener is null-checked before use.
     */
    Context context;
    FragmentCallBack listener;
    PropertiesContract.PropertiesView view;


    public PropertiesPresenter(Context context, FragmentCallBack listener, PropertiesContract.PropertiesView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;

    }

    @Override
    public void getCountries() {


        Api_Service service = Config.getClient().create(Api_Service.class);
        // The language is read from SharedPrefManager when the call is made, so a language change
        // applies to the next request.
        Call<Country_Response> call = service.getCountries(SharedPrefManager.getInstance(context).getLang(), "");
        call.enqueue(new Callback<Country_Response>() {
            @Override
            public void onResponse(Call<Country_Response> call, Response<Country_Response> response) {
                if (response.isSuccessful()) {
                    Country_Response respons = response.body();
                    if (respons != null && respons.getPayload() != null)
                        view.onGetCountriesSuccess(respons.getPayload());
                } else {
                    if (listener != null) {
                        try {
                            // errorBody().string() reads the body stream; if reading throws, the
                            // HTTP status message is shown instead.
                            listener.showMessage(response.errorBody().string());
                        } catch (IOException e) {
                            listener.showMessage(response.message());
                        }
                    }
                }

            }


            @Override
            public void onFailure(Call<Country_Response> call, Throwable t) {
                // Network and conversion failures land here, and the throwable's own message is
                // shown, which can be null.
                if (listener != null)
                    listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void getPropertiesType() {


        Api_Service service = Config.getClient().create(Api_Service.class);
        Call<PropertyTypeResponse> call = service.getPropertiesType(SharedPrefManager.getInstance(context).getLang(), "");
        call.enqueue(new Callback<PropertyTypeResponse>() {
            @Override
            public void onResponse(Call<PropertyTypeResponse> call, Response<PropertyTypeResponse> response) {
                if (response.isSuccessful()) {
                    PropertyTypeResponse respons = response.body();
                    if (respons != null && respons.getPayload() != null)
                        view.onGetPropertiesTypesSuccess(respons.getPayload());
                } else {
                    if (listener != null) {
                        try {
                            listener.showMessage(response.errorBody().string());
                        } catch (IOException e) {
                            listener.showMessage(response.message());
                        }
                    }
                }

            }


            @Override
            public void onFailure(Call<PropertyTypeResponse> call, Throwable t) {
                if (listener != null)
                    listener.showMessage(t.getMessage());
            }
        });
    }
}
