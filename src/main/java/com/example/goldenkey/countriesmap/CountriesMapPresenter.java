/*
 * Fetches countries, property types and the signed-in user's package status over Retrofit and
 * hands the results to the map view. Each request is enqueued asynchronously. Its callback
 * forwards a non-null payload to the view. On an HTTP error it parses the error body as a
 * CheckModel and shows its message through the FragmentCallBack. checkUserPackage also saves the
 * package flag and rebuilds the drawer of the hosting MainActivity.
 */
package com.example.goldenkey.countriesmap;

import android.content.Context;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.CheckPackageResponse;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountriesMapPresenter extends BasePresenter implements CountriesMapContract.CountriesMapPresenter {
    /**
     * Must be the hosting MainActivity, because checkUserPackage casts it to redraw the drawer; it
     * also feeds every SharedPrefManager lookup.
     */
    Context context;
    /**
     * Host callback for progress, messages and the package popup; it may be null, so each use is
     * checked first.
     */
    FragmentCallBack listener;
    CountriesMapContract.CountriesMapView mapView;

    public CountriesMapPresenter(Context context, FragmentCallBack listener,CountriesMapContract.CountriesMapView mapView) {
        this.context = context;
        this.listener = listener;
        this.mapView = mapView;
    }

    @Override
    public void getCountries(String type) {
        // Progress is shown only for the country request, and both callbacks below hide it again.
        if (listener!=null)
            listener.showProgress(true);
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Countries are requested for the given property type id, in the stored language.
        Call<Country_Response> call = service.getCountries(SharedPrefManager.getInstance(context).getLang(),type);
        call.enqueue(new Callback<Country_Response>() {
            @Override
            public void onResponse(Call<Country_Response> call, Response<Country_Response> response) {
                if (listener!=null)
                    listener.showProgress(false);
                if (response.isSuccessful()){
                    Country_Response country_response = response.body();
                    // A missing body or payload leaves the view untouched and shows no message.
                    if (country_response!=null){
                        if (country_response.getPayload()!=null){
                            mapView.onGetCountriesSuccess(country_response.getPayload());
                        }
                    }
                }else {
                    try {
                        // The error body is expected to be JSON carrying a message; a missing body
                        // or unparseable JSON throws, is only printed, and the user sees nothing.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(),CheckModel.class);
                        if (listener!=null)
                            listener.showMessage(checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Country_Response> call, Throwable t) {
                // With no HTTP response at all, progress is hidden and the exception's message is
                // shown.
                if (listener!=null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getPropertiesType() {
        Api_Service service = Config.getClient().create(Api_Service.class);
        // Uses the same language lookup as getCountries with an empty second argument; unlike
        // getCountries, this request shows no progress indicator.
        Call<PropertyTypeResponse> call = service.getPropertiesType(SharedPrefManager.getInstance(context).getLang(),"");
        call.enqueue(new Callback<PropertyTypeResponse>() {
            @Override
            public void onResponse(Call<PropertyTypeResponse> call, Response<PropertyTypeResponse> response) {
                if (response.isSuccessful()){
                    PropertyTypeResponse response1= response.body();
                    if (response1!=null) {
                        if (response1.getPayload() != null)
                            mapView.onGetPropertiesTypesSuccess(response1.getPayload());
                    }
                }else {
                    try {
                        if (listener!=null)
                            listener.showMessage(new Gson().fromJson(response.errorBody().charStream(), CheckModel.class).getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PropertyTypeResponse> call, Throwable t) {
                if (listener!=null)
                    listener.showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void checkUserPackage() {
        // Uses the authorizing client and the saved user's id, so a logged-in user must already be
        // stored; the fragment calls this only when logged in.
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<CheckPackageResponse> call = service.checkPackage(SharedPrefManager.getInstance(context).getUser().getId(), SharedPrefManager.getInstance(context).getLang());
        call.enqueue(new Callback<CheckPackageResponse>() {
            @Override
            public void onResponse(Call<CheckPackageResponse> call, Response<CheckPackageResponse> response) {
                CheckPackageResponse checkPackageResponse = response.body();
                // Any status below 300 counts as a reply. A package is active only when success is
                // set, a payload exists and total_ads is not the string "0". For example,
                // total_ads "3" saves true, while "0" or success false saves false.
                if (response.code() < 300) {
                    if (checkPackageResponse.isSuccess() && checkPackageResponse.getPayload() != null
                            && !checkPackageResponse.getPayload().getTotal_ads().equals("0")) {
                        // Each branch saves the flag before notifying the view and redrawing the
                        // drawer, and the cast requires context to be a MainActivity.
                        SharedPrefManager.getInstance(context).savePackage(true);
                        mapView.getPackage(true);
                        ((MainActivity)context).setDrawer();
                    } else {
                        SharedPrefManager.getInstance(context).savePackage(false);
                        mapView.getPackage(false);
                        ((MainActivity)context).setDrawer();
                    }
                } else {
                    // An error status also counts as no package; the error message is then offered
                    // as the buy-package popup.
                    SharedPrefManager.getInstance(context).savePackage(false);
                    mapView.getPackage(false);
                    ((MainActivity)context).setDrawer();

                    try {
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        // The buy-a-package popup shows once: only while no marker is stored yet,
                        // and a marker is stored with it.
                        if (listener!=null && SharedPrefManager.getInstance(context).getAdvcancel()==null) {
                            listener.showPackagesPopUp(checkModel.getMsg());
                            SharedPrefManager.getInstance(context).setAdvcancel("kkk");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckPackageResponse> call, Throwable t) {
                // A failed request only logs, so the saved package flag and the drawer stay as
                // they were.
                Log.d("response",String.valueOf(t.getMessage()));
            }
        });
    }
}
