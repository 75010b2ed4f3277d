/*
 * Loads the lookup data for the add-property form: property types for the current language and
 * user, and the country list. Both calls run asynchronously and hand non-null payloads to the view
 * from getMvpView, cast to AddPropertyView, so the attached view must implement that interface.
 * Only getCountries toggles the progress indicator, and both show the throwable message on a
 * network failure.
 */
package com.example.goldenkey.addproperty;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPropertyPresenter extends BasePresenter implements AddPropertyContract.AddPropertyPresenter {
    Context context;
    FragmentCallBack listener;
    FragmentManager fragmentManager;

    public AddPropertyPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
        // The context is cast to AppCompatActivity, so it must be an activity.
        fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();

    }

    @Override
    public void getPropertyTypes() {
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        String lang= SharedPrefManager.getInstance(context).getLang();
        // Reads the stored user's id, so a user must already be saved in SharedPrefManager when
        // this runs.
        String id= SharedPrefManager.getInstance(context).getUser().getId();
        Call<PropertyTypeResponse> call = api_service.getPropertiesType(lang,id);
        call.enqueue(new Callback<PropertyTypeResponse>() {
            @Override
            public void onResponse(Call<PropertyTypeResponse> call, Response<PropertyTypeResponse> response) {
                // Unsuccessful statuses and empty bodies or payloads are dropped without a
                // message, which leaves the view unchanged.
                if (response.isSuccessful()) {
                    PropertyTypeResponse propertyTypeResponse = response.body();
                    if (propertyTypeResponse != null) {
                        if (propertyTypeResponse.getPayload() != null) {
                            ((AddPropertyContract.AddPropertyView) getMvpView()).onGetPropertyTypesSuccess(propertyTypeResponse.getPayload());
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

    @Override
    public void getCountries() {
        // Progress is shown before the request and hidden at the start of both callbacks, whatever
        // the result.
        if (listener != null)
            listener.showProgress(true);
        Api_Service api_service = Config.getClient().create(Api_Service.class);
        Call<Country_Response> call = api_service.getCountries(SharedPrefManager.getInstance(context).getLang(),"");
        call.enqueue(new Callback<Country_Response>() {
            @Override
            public void onResponse(Call<Country_Response> call, Response<Country_Response> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    Country_Response countriesResponse = response.body();
                    if (countriesResponse != null) {
                        // Logs the whole response as JSON at debug level before the payload is
                        // checked.
                        Log.d("kkkkkkk",new Gson().toJson(countriesResponse));

                        if (countriesResponse.getPayload() != null) {
                            ((AddPropertyContract.AddPropertyView) getMvpView()).onGetCountriesSuccess(countriesResponse.getPayload());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Country_Response> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }


}
