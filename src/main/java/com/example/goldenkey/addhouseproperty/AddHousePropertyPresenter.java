/*
 * Sends a new house listing to the server and loads the facilities for a given id.
 * addHouseProperty converts the form's strings to numbers and text parts, bundles the image files
 * and service ids, and queues one multipart call. On success it shows the server message and swaps
 * in Countries_Map; on failure it shows a message and calls onFail. getFacilities fetches
 * facilities and passes the payload, with the same id, back to the view. Both report progress and
 * messages to the FragmentCallBack and results to the view handed to the constructor.
 */
package com.example.goldenkey.addhouseproperty;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.countriesmap.Countries_Map;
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

public class AddHousePropertyPresenter extends BasePresenter implements AddHousePropertyContract.AddHousePropertyPresenter {


    Context context;
    FragmentCallBack listener;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    /**
     * Held directly from the constructor, so callbacks reach it without attachView; it must not be
     * null when a call fails.
     */
    AddHousePropertyContract.AddHousePropertyView view;

    public AddHousePropertyPresenter(Context context, FragmentCallBack listener, AddHousePropertyContract.AddHousePropertyView view) {
        this.context = context;
        this.listener = listener;
        // context must be an AppCompatActivity, since it is cast directly.
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        this.view = view;

    }




    @Override
    public void addHouseProperty(final String user_id,
                                 final String title,
                                 final String region_desc,
                                 final String traffic_desc,
                                 final String property_type_id,
                                 final String region_id,
                                 final String purpose,
                                 ArrayList<String> images,
                                 String wayArea,
                                 String bedrooms,
                                 String bathrooms,
                                 String numFloors,
                                 String elevators,
                                 String streetWidth,
                                 String houseSize,
                                 String notes,
                                 String buildingAge,
                                 String videoUrl,
                                 String maxPrice,
                                 String minPrice,
                                 String facadeWidth,
                                 String po_box,
                                 String houseFurniture,
                                 String housesAccessories,
                                 String houseHeater,
                                 String condition,
                                 ArrayList<Integer> services_id,
                                 double latitude,
                                 double longitude,
                                 int houses_number,
                                 int houses_facade

    ) {
        final Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        if (listener != null)
            listener.showProgress(true);
        // Service ids are unboxed into an int array; null or empty input sends an empty array, and
        // [3, 7] becomes {3, 7}.
        int[] servicesIds = new int[0];

        if (services_id != null && services_id.size() > 0) {
            servicesIds = new int[services_id.size()];
            for (int x = 0; x < services_id.size(); x++) {
                servicesIds[x] = services_id.get(x);
            }

        }




        // Free-text fields, streetWidth among them, are sent as text/plain parts rather than
        // numbers.
        RequestBody title_part = RequestBody.create(title,MediaType.parse("text/plain"));
        RequestBody region_desc_part  = RequestBody.create(region_desc,MediaType.parse("text/plain"));
        RequestBody streetYardPart   = RequestBody.create(streetWidth,MediaType.parse("text/plain"));
        RequestBody wayAreaPart    = RequestBody.create(wayArea,MediaType.parse("text/plain"));
        RequestBody notesPart    = RequestBody.create(notes,MediaType.parse("text/plain"));
        RequestBody conditionPart    = RequestBody.create(condition,MediaType.parse("text/plain"));
        RequestBody houseHeaterPart    = RequestBody.create(houseHeater,MediaType.parse("text/plain"));
        RequestBody houseFurniturePart    = RequestBody.create(houseFurniture,MediaType.parse("text/plain"));
        RequestBody housAccessoriesPart    = RequestBody.create(housesAccessories,MediaType.parse("text/plain"));
        RequestBody videoUrlPart    = RequestBody.create(videoUrl,MediaType.parse("text/plain"));
        RequestBody purposePart = RequestBody.create(purpose,MediaType.parse("text/plain"));



        // user_id, region_id, property_type_id, bedrooms, bathrooms, numFloors, elevators,
        // facadeWidth, po_box, maxPrice, minPrice and buildingAge are parsed as ints, and
        // houseSize as a float. Empty or non-numeric text throws NumberFormatException here, after
        // progress is shown and before the call is queued.
        api_service.addPropertyHouse(LocaleManager.getLang(context),Integer.parseInt(user_id),title_part,region_desc_part,
                Integer.parseInt(region_id),purposePart,Integer.parseInt(property_type_id),Integer.parseInt(bedrooms),Integer.parseInt(bathrooms),
                Integer.parseInt(numFloors),Integer.parseInt(elevators),Float.parseFloat(houseSize),streetYardPart,wayAreaPart,notesPart,Integer.parseInt(facadeWidth),Integer.parseInt(po_box),videoUrlPart,
                conditionPart,houseHeaterPart,houseFurniturePart,housAccessoriesPart,Integer.parseInt(maxPrice),Integer.parseInt(minPrice),Integer.valueOf(buildingAge),
                latitude,longitude,houses_facade,houses_number,servicesIds,createPartFromArray(images)).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {

                // Status codes below 300 count as success and the body's message is shown;
                // navigation to Countries_Map happens only when there is a listener.
                if (response.code() < 300) {
                    if (listener != null) {
                        listener.showMessage(response.body().getMsg());
                        Countries_Map countries_map = new Countries_Map();
                        listener.replaceFragment(countries_map);
                    }

                } else {

                    try {
                        Gson gson = new Gson();
                        // The error body is parsed as CheckModel for the server message. On any
                        // exception while reading, the HTTP status message is shown; progress is
                        // still hidden below.
                        CheckModel checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(  checkModel.getMsg());

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null)
                            listener.showMessage(response.message());
                    }
                    // Tells the view the submission failed; progress is then hidden below, as on
                    // the success branch.
                    view.onFail();
                }


                if (listener != null)
                    listener.showProgress(false);
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                // No HTTP response arrived: the view is told first, then progress is hidden and
                // the throwable's message is shown.
                view.onFail();
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }

    @Override
    public void getFacilities(String id) {
        // Uses the client without authorization, and takes the language from SharedPrefManager
        // rather than from LocaleManager as addHouseProperty does.
        Api_Service api_service = Config.getClient().create(Api_Service.class);

        api_service.getFacilities(SharedPrefManager.getInstance(context).getLang(),id).enqueue(new Callback<FacilitiesResponse>() {
            @Override
            public void onResponse(Call<FacilitiesResponse> call, Response<FacilitiesResponse> response) {
                // Progress is only hidden, here and in onFailure; nothing in this method shows it.
                if (listener != null)
                    listener.showProgress(false);
                // A status outside 200–299, a null body or a null payload delivers nothing to the
                // view and shows no message.
                if (response.isSuccessful()) {
                    FacilitiesResponse facilitiesResponse = response.body();
                    if (facilitiesResponse != null) {
                        // Logs the whole response as JSON at debug level.
                        Log.d("kkkkkkk", new Gson().toJson(facilitiesResponse));
                        // The requested id is passed back alongside the payload, so the view
                        // receives the id it asked for together with the result.
                        if (facilitiesResponse.getPayload() != null)
                        view.onGetFacilitiesSuccess(facilitiesResponse.getPayload(),id);
                    }
                }
            }

            @Override
            public void onFailure(Call<FacilitiesResponse> call, Throwable t) {
                if (listener != null)
                    listener.showProgress(false);
            }
        });
    }

    /**
     * Same conversion as in AddHotelPropertyPresenter: one image[] part per path, all named
     * image.jpg. An empty list gives an empty array, and the files are read only when the request
     * is written.
     */
    private MultipartBody.Part[] createPartFromArray(ArrayList<String> images){
        MultipartBody.Part[] parts = new MultipartBody.Part[images.size()];

        for (int i = 0; i < images.size(); i++) {
            String path =  images.get(i);
            File file = new File(path);
            parts[i] = MultipartBody.Part.createFormData("image[]", "image.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));

        }
        return parts;
    }

}
