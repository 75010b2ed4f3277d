/*
 * Submits a commercial property listing and loads the business types for its form, both as
 * asynchronous Retrofit calls whose results go back to the screen. addCommercialProperty shows
 * progress through the FragmentCallBack listener and converts the form strings into text parts,
 * ints and image file parts. It picks one of two service endpoints by businessType. On success it
 * shows the server message and pops the fragment back stack; on an error status it shows an error
 * and calls view.onFail. getFacilities hands a non-null payload to view.onGetFacilitiesSuccess,
 * and every use of the listener in the file is null-guarded.
 */
package com.example.goldenkey.addcommercialproperty;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.addproperty.AddPropertyContract;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCommercialPropertyPresenter extends BasePresenter implements AddCommercialPropertyContract.AddCommercialPropertyPresenter {
    Context context;
    /**
     * Optional host callback for progress and messages; when null, those are skipped, and so is
     * the back-stack pop after a successful add.
     */
    FragmentCallBack listener;
    AppCompatActivity activity;
    /**
     * Captured once at construction and popped after a successful add, leaving this screen.
     */
    FragmentManager fragmentManager;
    AddCommercialPropertyContract.AddCommercialPropertyView view;

    public AddCommercialPropertyPresenter(Context context, FragmentCallBack listener, AddCommercialPropertyContract.AddCommercialPropertyView view) {
        this.context = context;
        this.listener = listener;
        // The cast throws ClassCastException unless the context is an AppCompatActivity, so the
        // presenter must be built with one.
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        this.view = view;

    }

    @Override
    public void addCommercialProperty(String type , String title, String details ,String rentype,String space
            ,String areatype, String address,String electycypermonth ,String waterpermonth,String pricepermeter
            , String paymentcount,String contractcount,String payperiod,String att_type,String authority,String businessType
            , double latitude, double longitude, int zoneId, int cityId ,ArrayList<String> images , String path_Attatchment) {

        // The add request uses the client from Config.getClient_authorization, while getFacilities
        // below uses Config.getClient.
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        if (listener != null) {
            listener.showProgress(true);
        }

        // Only title, details and address go as text/plain parts; the numeric strings are parsed
        // below, and an empty or non-numeric one throws NumberFormatException before any request
        // is enqueued.
        RequestBody requestTitle = RequestBody.create(title, MediaType.parse("text/plain"));
        RequestBody requestDetails = RequestBody.create(details, MediaType.parse("text/plain"));
        RequestBody requestAddress = RequestBody.create(address, MediaType.parse("text/plain"));
        Call<CheckModel> call;
        // A business type of "0" sends the extra string; any other value sends the type id
        if (businessType.equals("0")) {
            // This branch passes the attachment path as a one-element String array and no business
            // type id; businessType must be non-null, or the equals check above throws.
            call = service.addPropertyCommercial(LocaleManager.getLang(context), Integer.parseInt(type), requestTitle
                    , requestDetails, Integer.parseInt(areatype), requestAddress, Integer.parseInt(space),
                    Integer.valueOf(waterpermonth), Integer.valueOf(att_type), Integer.parseInt(authority),
                    Integer.parseInt(paymentcount), Integer.parseInt(payperiod), Integer.parseInt(contractcount),
                    Integer.parseInt(pricepermeter), latitude, longitude, cityId, zoneId,
                    createPartFromArray(images), new String[]{path_Attatchment});
        } else {
            // For example, businessType "4" is sent as new int[]{4}; this endpoint takes no
            // attachment path.
            call = service.addPropertyCommercial1(LocaleManager.getLang(context), Integer.parseInt(type), requestTitle
                    , requestDetails, Integer.parseInt(areatype), requestAddress, Integer.parseInt(space),
                    Integer.valueOf(waterpermonth), Integer.valueOf(att_type), Integer.parseInt(authority),
                    Integer.parseInt(paymentcount), Integer.parseInt(payperiod), Integer.parseInt(contractcount),
                    Integer.parseInt(pricepermeter), latitude, longitude, cityId, zoneId,
                    new int[]{Integer.parseInt(businessType)}, createPartFromArray(images));
        }

        // The method returns at once; the outcome arrives in exactly one of the two callbacks
        // below.
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                // Any status below 300 counts as success, e.g. 200 or 201, while 401 or 422 take
                // the error branch.
                if (response.code() < 300) {
                    if (listener != null) {
                        // The message comes from the body Retrofit parsed, and the pop returns to
                        // the previous screen; both happen only when a listener is present.
                        listener.showMessage(response.body().getMsg());
                        fragmentManager.popBackStack();
                    }
                } else {
                    CheckModel checkModel = null;
                    try {
                        // The error body is read as a CheckModel. If it is missing or does not
                        // parse, the exception is printed and the HTTP status message is shown.
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null)
                            listener.showMessage(response.message());
                    }
                    // Called in both error sub-cases, whichever message was shown.
                    view.onFail();
                }


            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                // Transport failures such as no connection, a timeout or an unconvertible body end
                // here without an HTTP status, and the view is told first.
                view.onFail();
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }

    @Override
    public void getFacilities() {
        // Language comes from SharedPrefManager here, whereas the add request reads it from
        // LocaleManager.
        Api_Service api = Config.getClient().create(Api_Service.class);

        Call<FacilitiesResponse> call = api.getTypesOfBussniess(SharedPrefManager.getInstance(context).getLang());
        call.enqueue(new Callback<FacilitiesResponse>() {
            @Override
            public void onResponse(Call<FacilitiesResponse> call, Response<FacilitiesResponse> response) {
                if (listener != null) {
                    // Progress is hidden on any response, successful or not.
                    listener.showProgress(false);
                }
                if (response.isSuccessful()) {
                    FacilitiesResponse facilitiesResponse = response.body();
                    if (facilitiesResponse != null) {
                        // Logs the whole response, serialized back to JSON, at debug level.
                        Log.d("kkkkkkk", new Gson().toJson(facilitiesResponse));
                        if (facilitiesResponse.getPayload() != null) {
                            // Only a non-null payload reaches the view; an unsuccessful status, an
                            // empty body or a null payload produces no view callback.
                            view.onGetFacilitiesSuccess(facilitiesResponse.getPayload());
                        }


                    }


                }
            }

            @Override
            public void onFailure(Call<FacilitiesResponse> call, Throwable t) {
                if (listener != null) {
                    // A failed request only hides progress; the view is not told.
                    listener.showProgress(false);
                }
            }
        });
    }


    /**
     * Each path becomes one part under the field name "image[]" with the fixed file name
     * "image.jpg", so two paths give a two-element array, an empty list gives an empty array and a
     * null list throws. The files are not opened here; OkHttp reads them when the request body is
     * written.
     */
    private MultipartBody.Part[] createPartFromArray(ArrayList<String> filePath) {
        MultipartBody.Part[] parts = new MultipartBody.Part[filePath.size()];
        for (int index = 0; index < filePath.size(); index++) {
            File file = new File(filePath.get(index));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", "image.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));
            parts[index] = part;
        }
        return parts;
    }
}
