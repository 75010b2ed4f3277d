/*
 * Sends a new hotel or hostel listing to the server as a multipart request and routes the outcome
 * to the screen. addHotelProperty picks the endpoint by property type, turns text fields into
 * plain-text parts and image paths into file parts, and queues the call. On success it shows the
 * server message and swaps in Countries_Map through the FragmentCallBack. On an error status or a
 * failed call it shows a message and calls onFail on the attached view. The progress indicator is
 * shown before queuing and hidden after every outcome.
 */
package com.example.goldenkey.addhotelproperty;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.countriesmap.Countries_Map;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.LocaleManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddHotelPropertyPresenter extends BasePresenter implements AddHotelPropertyContract.AddHotelPropertyPresenter {


    Context context;
    FragmentCallBack listener;
    AppCompatActivity activity;
    FragmentManager fragmentManager;

    /**
     * context must be an AppCompatActivity: it is cast directly, and any other Context type throws
     * ClassCastException here.
     */
    public AddHotelPropertyPresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();

    }




    @Override

    public void addHotelProperty(final String user_id,
                                   final String title,
                                   final String region_desc,
                                   final String region_id,
                                   final String property_type_id,
                                   final String traffic_desc,
                                   final String purpose,
                                   ArrayList<String> images,
                                   String phone,
                                   final double latitude,
                                   final double longitude,
                                   final int basement,
                                   final int type_room
                                   ,int hotel_stars,int min_price,int max_price) {
        // user_id and property_type_id must be decimal integers: parseInt throws
        // NumberFormatException before any request is queued, with progress already shown.
        final Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        if (listener != null)
            listener.showProgress(true);

        RequestBody title_part  = RequestBody.create(title,MediaType.parse("text/plain"));
        RequestBody region_desc_part  = RequestBody.create(region_desc,MediaType.parse("text/plain"));
        RequestBody purpose_part  = RequestBody.create(purpose,MediaType.parse("text/plain"));
        Call<CheckModel> call;
        // property type "6" is a hotel and carries a star rating; other types are sent as hostels
        if (property_type_id.equals("6")){
             call = api_service.addPropertyHotel(LocaleManager.getLang(context),Integer.parseInt(user_id),title_part,region_desc_part,0,purpose_part
                    ,Integer.parseInt(property_type_id),phone
                     ,latitude,longitude,type_room,basement,createPartFromArray(images),hotel_stars,min_price,max_price);
        }else {
             call = api_service.addPropertyHostel(LocaleManager.getLang(context),Integer.parseInt(user_id),title_part,region_desc_part,0,purpose_part
                    ,Integer.parseInt(property_type_id),phone
                    ,latitude,longitude,type_room,basement,createPartFromArray(images),min_price,max_price);
        }

         call.enqueue(new Callback<CheckModel>() {
                    @Override
                    public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {

                        // Status codes below 300 count as success, and response.body() is read for
                        // the message.
                        if (response.code() < 300) {
                            if (listener != null) {
                                listener.showMessage(response.body().getMsg());
                                Countries_Map countries_map = new Countries_Map();
                                // Navigation happens only through listener, so with no listener a
                                // success shows nothing.
                                listener.replaceFragment(countries_map);
                            }

                        } else {

                            try {
                                Gson gson = new Gson();
                                // Error bodies are read as CheckModel to show the server's
                                // message. On any exception while reading, the HTTP status message
                                // is shown; the progress is still hidden below.
                                CheckModel checkModel = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                                if (listener != null)
                                    listener.showMessage(  checkModel.getMsg());

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (listener != null)
                                    listener.showMessage(response.message());
                            }
                            ((AddHotelPropertyContract.AddHotelPropertyView) getMvpView()).onFail();
                        }


                        // Reached on both branches, so progress is hidden whatever the status.
                        if (listener != null)
                            listener.showProgress(false);
                    }

                    // Runs when no HTTP response arrived, such as on a connection error; onFail
                    // reaches the view through getMvpView, so it relies on the view attached with
                    // attachView.
                    @Override
                    public void onFailure(Call<CheckModel> call, Throwable t) {
                        ((AddHotelPropertyContract.AddHotelPropertyView) getMvpView()).onFail();
                        if (listener != null) {
                            listener.showProgress(false);
                            listener.showMessage(t.getMessage());
                        }

                    }
                });
    }

    /**
     * Turns each path into a part under the field name image[] with the file name image.jpg; an
     * empty list gives an empty array. The file is read only when the request body is written, so
     * an unreadable path shows up as a call failure rather than here.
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
