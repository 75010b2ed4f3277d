/*
 * Sends advertisement create and edit requests to the backend as multipart forms and reports the
 * outcome to the UI. Each public method shows progress through the FragmentCallBack, packs the
 * caller's text fields and the stored user id into text/plain parts alongside fixed location
 * values, enqueues the Retrofit call, and hides progress when the callback runs. A successful
 * response with a body passes its message to the view's onAddAdvertisementSuccess. An error
 * response is parsed from its error body into a CheckModel and shown through the listener, and a
 * transport failure shows the throwable's message. Images are attached by addAdvertisement and
 * editAdvertisementImages only.
 */
package com.example.goldenkey.addadvertisement;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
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

/**
 * No request state is kept between calls: each method builds its own service, call and callback,
 * so overlapping calls run independently of one another.
 */
public class AddAdvertismentPresenter extends BasePresenter implements AddAdvertismentContract.AddAdvertismentPresenter {

    /**
     * Optional: every use is null-checked, so progress and messages are silently dropped when it
     * is null.
     */
    FragmentCallBack listener;
    /**
     * Unlike listener, the view is called on success without a null check, so it must be non-null
     * whenever a request can succeed.
     */
    AddAdvertismentContract.AddAdvertismentView view;
    /**
     * Used to read the language and logged-in user from SharedPrefManager and to build the
     * authorized client.
     */
    Context context;

    public AddAdvertismentPresenter(Context context, FragmentCallBack listener, AddAdvertismentContract.AddAdvertismentView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    /**
     * Every path in images is uploaded; an empty list sends the text fields with no image parts.
     */
    @Override
    public void addAdvertisement(String details , String name , String price , String phone , ArrayList<String> images) {


        if (listener != null)
        listener.showProgress(true);
        RequestBody rdetails = RequestBody.create(details, MediaType.parse("text/plain"));
        RequestBody rprice = RequestBody.create(price, MediaType.parse("text/plain"));
        RequestBody rbuilding_name = RequestBody.create(name, MediaType.parse("text/plain"));
        // The user id is read from the stored user at call time, so a user must already be saved
        // in SharedPrefManager.
        RequestBody ruser_id = RequestBody.create(SharedPrefManager.getInstance(context).getUser().getId(), MediaType.parse("text/plain"));
        RequestBody rphone = RequestBody.create(phone, MediaType.parse("text/plain"));
        // Location, coordinates and city/country ids are fixed strings rather than caller input;
        // they are plain Strings, not RequestBody parts, so their encoding depends on how
        // Api_Service declares those parameters.
        String rlocation = "";
        String rlatitude = "11";
        String rlongitude = "11";
        String rcity_id = "11";
        String rcountry_id = "11";


        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        // The arguments are passed by position, so their order must match the parameter order of
        // Api_Service.addAdvertisement exactly: language first, then user id, location fields,
        // phone, details, price, name and images.
        Call<CheckModel> call = service.addAdvertisement(SharedPrefManager.getInstance(context).getLang()

                ,ruser_id,
                rlocation,
                rcity_id,
                rcountry_id,
                rlatitude,
                rlongitude,
                rphone,
                rdetails,
                rprice,
                rbuilding_name,
                createPartFromArray(images));
                   call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                // Progress is hidden before branching, so it is cleared on every response path,
                // success or error.
                if (listener != null)
                listener.showProgress(false);
                if (response.isSuccessful()){
                    CheckModel model = response.body();
                    // A successful response with an empty body shows nothing and does not notify
                    // the view.
                    if (model != null){
                        view.onAddAdvertisementSuccess(model.getMsg());
                    }
                }else {
                    // A missing error body, unparsable JSON or a null model all end in this catch.
                    // In each case the user sees the HTTP status message and the trace is logged.
                    try {
                        CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(model.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null)
                            listener.showMessage(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (listener != null){
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });

    }

    /**
     * Sends the same fields as addAdvertisement plus add_id to identify the advertisement, with no
     * image parts, and reports success through the same view method.
     */
    @Override
    public void editAdvertisement(String add_id, String details, String name, String price, String phone ) {
        if (listener != null)
            listener.showProgress(true);
        RequestBody rdetails = RequestBody.create(details, MediaType.parse("text/plain"));
        RequestBody rprice = RequestBody.create(price, MediaType.parse("text/plain"));
        RequestBody rbuilding_name = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody ruser_id = RequestBody.create(SharedPrefManager.getInstance(context).getUser().getId(), MediaType.parse("text/plain"));
        RequestBody rphone = RequestBody.create(phone, MediaType.parse("text/plain"));
        String rlocation = "";
        String rlatitude = "11";
        String rlongitude = "11";
        String rcity_id = "11";
        String rcountry_id = "11";


        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        Call<CheckModel> call = service.editAdd(SharedPrefManager.getInstance(context).getLang(),add_id

                ,ruser_id,
                rlocation,
                rcity_id,
                rcountry_id,
                rlatitude,
                rlongitude,
                rphone,
                rdetails,
                rprice,
                rbuilding_name);
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()){
                    CheckModel model = response.body();
                    if (model != null){
                        view.onAddAdvertisementSuccess(model.getMsg());
                    }
                }else {
                    // Unlike addAdvertisement, a missing or unparsable error body here is only
                    // logged; the user gets no message.
                    try {
                        CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(model.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (listener != null){
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Only images.get(0) is sent, as a single part; images must hold at least one path, otherwise
     * get(0) throws before any call is enqueued.
     */
    @Override
    public void editAdvertisementImages(String add_id, String details, String name, String price, String phone , ArrayList<String> images) {
        if (listener != null)
            listener.showProgress(true);
        RequestBody rdetails = RequestBody.create(details, MediaType.parse("text/plain"));
        RequestBody rprice = RequestBody.create(price, MediaType.parse("text/plain"));
        RequestBody rbuilding_name = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody ruser_id = RequestBody.create(SharedPrefManager.getInstance(context).getUser().getId(), MediaType.parse("text/plain"));
        RequestBody rphone = RequestBody.create(phone, MediaType.parse("text/plain"));
        String rlocation = "";
        String rlatitude = "11";
        String rlongitude = "11";
        String rcity_id = "11";
        String rcountry_id = "11";


        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        // Same positional order as editAdd, with one image part in place of an array.
        Call<CheckModel> call = service.editAddImage(SharedPrefManager.getInstance(context).getLang()
                ,add_id
                ,ruser_id,
                rlocation,
                rcity_id,
                rcountry_id,
                rlatitude,
                rlongitude,
                rphone,
                rdetails,
                rprice,
                rbuilding_name,
                createPartFromArray2(images.get(0)));
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()){
                    CheckModel model = response.body();
                    if (model != null){
                        view.onAddAdvertisementSuccess(model.getMsg());
                    }
                }else {
                    // As in editAdvertisement, a parse failure is only logged and no message
                    // reaches the user.
                    try {
                        CheckModel model = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(model.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (listener != null){
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Builds one form part per path, keeping list order. For example, ["a.jpg", "b.jpg"] gives two
     * parts, both named image[] and both with the filename image.jpg, so the server receives them
     * as a single array field.
     */
    private MultipartBody.Part[] createPartFromArray(ArrayList<String> image) {

        MultipartBody.Part[] parts = new MultipartBody.Part[image.size()];
        for (int index = 0; index < image.size(); index++) {
            // The file's contents are read only when the request body is written during the call,
            // not here.
            File file = new File(image.get(index));
            parts[index] = MultipartBody.Part.createFormData("image" + "[]", "image.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), file));

        }
        return parts;
    }
    /**
     * Builds a single part named image with the filename image, which editAdvertisementImages uses
     * for its one uploaded file.
     */
    private MultipartBody.Part createPartFromArray2(String image) {

        File file = new File(image);
        return MultipartBody.Part.createFormData("image", "image", RequestBody.create(MediaType.parse("multipart/form-data"), file));

    }
}
