/*
 * Submits a country house listing and loads facility lists for its form, both as asynchronous
 * Retrofit calls. addCountryHouseProperty shows progress through the FragmentCallBack listener and
 * turns facility ids into an int array. It wraps the text fields as text/plain parts, parses the
 * numeric strings, attaches the images as file parts and enqueues the request. A status below 300
 * shows the server message and pops the back stack; other statuses show an error and call
 * view.onFail. getFacilities passes the requested index through to the view with the returned
 * list.
 */
package com.example.goldenkey.addcountryhouseproperty;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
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

public class AddCountryHousePropertyPresenter extends BasePresenter implements AddCountryHousePropertyContract.AddCountryHousePropertyPresenter {
    Context context;
    /**
     * Optional host callback for progress and messages; when null, those are skipped, and so is
     * the back-stack pop after a successful add.
     */
    FragmentCallBack listener;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    AddCountryHousePropertyContract.AddCountryHousePropertyView view;

    public AddCountryHousePropertyPresenter(Context context, FragmentCallBack listener, AddCountryHousePropertyContract.AddCountryHousePropertyView view) {
        this.context = context;
        this.listener = listener;
        // The cast throws ClassCastException unless the context is an AppCompatActivity.
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        this.view = view;

    }

    @Override
    public void addCountryHouseProperty(String type , String title , String desc , String subtype,String roomsCount, String houseSpace
            , String address, ArrayList<String> images, String wcCount,String floorsCount ,String gardenSpace
            , String priceType,String phone,String age_of_property,String dressCount,String balconiesCount,String saloon
            , String hallsCount,String air,String type_of_property,ArrayList<Integer> facilityIds, double latitude, double longitude, int zoneId, int cityId) {
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        if (listener != null) {
            listener.showProgress(true);
        }

        // Starts as an empty array so the request always gets a non-null ids value; a null or
        // empty facilityIds list sends no ids.
        int[] ids = new int[]{};

        if (facilityIds != null && facilityIds.size() > 0) {
            ids = new int[facilityIds.size()];
            // Each Integer is unboxed, so a null element would throw NullPointerException.
            for (int index = 0; index < facilityIds.size(); index++)
                ids[index] = facilityIds.get(index);
        }

        RequestBody requestTitle = RequestBody.create(title, MediaType.parse("text/plain"));
        RequestBody requestDetails = RequestBody.create(desc, MediaType.parse("text/plain"));
        // The phone string is wrapped as a text part and passed right after garden space.
        RequestBody requestLocation = RequestBody.create(phone, MediaType.parse("text/plain"));
        RequestBody requestAddress = RequestBody.create(address, MediaType.parse("text/plain"));
        Call<CheckModel> call;


             // Arguments are positional and must follow the service method's parameter order,
             // which differs from this method's own (air follows the phone part, age_of_property
             // follows type_of_property). Any empty or non-numeric string throws
             // NumberFormatException before the request is enqueued.
             call = service.addPropertyCountryHouse(LocaleManager.getLang(context), Integer.parseInt(type), requestTitle
                     , requestDetails, Integer.parseInt(houseSpace), requestAddress, Integer.valueOf(priceType),
                     Integer.parseInt(roomsCount), Integer.valueOf(wcCount), Integer.valueOf(floorsCount), Integer.valueOf(gardenSpace), requestLocation,
                     Integer.parseInt(air), Integer.valueOf(dressCount), Integer.valueOf(balconiesCount), Integer.valueOf(saloon), Integer.valueOf(hallsCount),
                     Integer.parseInt(type_of_property),
                     Integer.parseInt(age_of_property),
                     latitude,
                     longitude,
                     cityId,
                     zoneId,
                     ids,
                     createPartFromArray(images));


        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                // Any status below 300 counts as success, e.g. 201, while 400 or 500 take the
                // error branch.
                if (response.code() < 300) {
                    if (listener != null) {
                        listener.showMessage(response.body().getMsg());
                        fragmentManager.popBackStack();
                    }
                } else {
                    CheckModel checkModel = null;
                    try {
                        // If the error body is missing or unparseable, the exception is printed
                        // and the HTTP status message is shown instead.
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
                // A transport failure does not reach view.onFail; it only hides progress and shows
                // the throwable's message.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }

    @Override
    public void getFacilities(String index) {
        Api_Service api = Config.getClient().create(Api_Service.class);

        // index is sent with the language and passed back to the view unchanged, letting it match
        // the list to the request it made.
        Call<FacilitiesResponse> call = api.getFacilities(SharedPrefManager.getInstance(context).getLang(), index);
        call.enqueue(new Callback<FacilitiesResponse>() {
            @Override
            public void onResponse(Call<FacilitiesResponse> call, Response<FacilitiesResponse> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                // An unsuccessful status, an empty body or a null payload produces no view
                // callback, only the hidden progress above.
                if (response.isSuccessful()) {
                    FacilitiesResponse facilitiesResponse = response.body();
                    if (facilitiesResponse != null) {
                        Log.d("kkkkkkk", new Gson().toJson(facilitiesResponse));
                        if (facilitiesResponse.getPayload() != null) {
                            view.onGetFacilitiesSuccess(facilitiesResponse.getPayload(), index);
                        }


                    }


                }
            }

            @Override
            public void onFailure(Call<FacilitiesResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                }
            }
        });
    }


    /**
     * Each path becomes one part named "image[]" with the fixed file name "image.jpg": three paths
     * give three parts, an empty list gives an empty array and a null list throws. The files are
     * read only when OkHttp writes the request body.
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
