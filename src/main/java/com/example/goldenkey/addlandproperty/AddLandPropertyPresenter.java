/*
 * Sends a new land listing to the server as a multipart request and reports the outcome through
 * the shared FragmentCallBack and the land view. addLandProperty shows progress, builds text and
 * image parts, and enqueues the call. A response below 300 shows the server message and switches
 * to Countries_Map. An error status or a network failure shows a message and calls view.onFail so
 * the form can be resubmitted. Progress is hidden in each callback.
 */
package com.example.goldenkey.addlandproperty;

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

public class AddLandPropertyPresenter extends BasePresenter implements AddLandPropertyContract.AddLandPropertyPresenter{

    Context context;
    FragmentCallBack listener;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    AddLandPropertyContract.AddLandPropertyView view;

    public AddLandPropertyPresenter(Context context, FragmentCallBack listener, AddLandPropertyContract.AddLandPropertyView view) {
        this.context = context;
        this.listener = listener;
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
        fragmentManager=activity.getSupportFragmentManager();
        this.view=view;
    }

    @Override
    public void addLandProperty(String countryId, String title, String description, String stateId, String cityId, String areaId, String propertyPurpose,
                                ArrayList<String> images,String kindOfLand, String landSize, double latitude, double longitude, int numberOfRooms,int floorNum) {
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        if (listener != null)
            listener.showProgress(true);

        RequestBody titleBody = RequestBody.create(title,
                MediaType.parse("text/plain"));
        RequestBody descriptionBody = RequestBody.create(description,
                MediaType.parse("text/plain"));
        // The land kind travels as a text part, so kindOfLand must be set, which validateLand
        // ensures.
        RequestBody lmntId = RequestBody.create(kindOfLand,
                MediaType.parse("text/plain"));
        RequestBody parameter = RequestBody.create(propertyPurpose,
                MediaType.parse("text/plain"));

        // countryId, areaId, cityId and landSize go through Integer.parseInt, so each must be a
        // plain decimal integer; otherwise NumberFormatException is thrown here, before the
        // request is queued.
        service.addPropertyLand(LocaleManager.getLang(context),Integer.parseInt(countryId),titleBody,descriptionBody,Integer.parseInt(areaId),parameter,
                Integer.parseInt(cityId),Integer.parseInt(landSize),lmntId,latitude,longitude,floorNum,numberOfRooms,createPartFromArray(images))
                .enqueue(new Callback<CheckModel>() {
                    @Override
                    public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                        // Any status below 300 counts as success; for example, a 201 reply shows
                        // the body's msg and opens the countries map.
                        if(response.code()<300) {
                            if (listener != null) {
                                listener.showMessage(response.body().getMsg());
                                Countries_Map countriesMap = new Countries_Map();
                                listener.replaceFragment(countriesMap);
                            }
                        }
                        else{
                            // The error body is parsed as CheckModel for its message. On a parse
                            // failure the HTTP status message is shown; onFail runs either way.
                            try {
                                Gson gson = new Gson();
                                CheckModel logIN=gson.fromJson(response.errorBody().charStream(),CheckModel.class);
                                if(listener!=null){
                                    listener.showMessage(logIN.getMsg());
                                }
                            }catch (Exception e){e.printStackTrace();
                                if (listener != null)
                                    listener.showMessage(response.message());
                            }
                            view.onFail();

                        }
                        if (listener != null)
                            listener.showProgress(false);
                    }

                    @Override
                    public void onFailure(Call<CheckModel> call, Throwable t) {
                        // Transport failures such as a lost connection land here; the save button
                        // is re-enabled and the throwable's message is shown.
                        view.onFail();
                        if (listener != null) {
                            listener.showProgress(false);
                            listener.showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds one part per file path, all under the field name image[] with the filename image.jpg,
     * so the server receives them as an array; an empty list yields an empty array and sends no
     * image parts.
     */
    private MultipartBody.Part[] createPartFromArray(ArrayList<String> images) {
        MultipartBody.Part[] parts = new MultipartBody.Part[images.size()];
        for(int i=0;i<images.size();i++) {
            File file = new File(images.get(i));
            // The file content is read when OkHttp writes the request body, not at this point.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image[]",
                    "image.jpg", requestFile);
            parts[i]=body;
        }
        return parts;
    }

}
