/*
 * Sends a new flat listing to the server as a multipart request and reports the outcome through
 * the FragmentCallBack. addFlatProperty shows progress, wraps free-text fields as text/plain
 * bodies, parses the numeric strings, turns image paths into file parts and enqueues the call. The
 * asynchronous callback hides progress, then on success shows the server message and pops the back
 * stack. On failure it calls the view's onFail and shows an error message. The constructor
 * requires the Context to be an AppCompatActivity.
 */
package com.example.goldenkey.addFlatProperty;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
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

public class AddFlatPropertyPresenter extends BasePresenter implements AddFlatPropertyContract.AddFlatPropertyPresenter {
    Context context;
    FragmentCallBack listener;
    FragmentManager fragmentManager;

    AddFlatPropertyContract.AddFlatPropertyView view;
    AppCompatActivity activity;

    public AddFlatPropertyPresenter(Context context, FragmentCallBack fragmentCallBack, AddFlatPropertyContract.AddFlatPropertyView
            addFlatPropertyView) {
        this.context = context;
        this.listener = fragmentCallBack;
        // The context must be an AppCompatActivity; its support fragment manager is used to leave
        // the screen after a successful upload.
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
        this.view = addFlatPropertyView;
    }

    @Override
    public void addFlatProperty(String type, String title, String description, String address, String district, String city, String mobile,
                                ArrayList<String> images, String waze, String area, String price, String years, String month, String parcentage,
                                String paymentType, String layout, String unit, String ac, String bage, String floor, String npf, String oupd,
                                String gas, String net, double latitude, double longitude, int floors, int units) {
        if (listener != null) {
            listener.showProgress(true);
        }
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        // Free-text fields travel as text/plain parts, while numeric fields are parsed below and
        // passed as primitives.
        RequestBody description1 = RequestBody.create(title, MediaType.parse("text/plain"));
        RequestBody description2 = RequestBody.create(description, MediaType.parse("text/plain"));
        RequestBody description3 = RequestBody.create(paymentType, MediaType.parse("text/plain"));
        RequestBody description4 = RequestBody.create(waze, MediaType.parse("text/plain"));
        RequestBody description5 = RequestBody.create(net, MediaType.parse("text/plain"));
        RequestBody description6 = RequestBody.create(mobile, MediaType.parse("text/plain"));


        // Each numeric string must parse: Integer.parseInt throws NumberFormatException on empty
        // or non-integer text such as "12.5", and it does so before the call is created. Only
        // parcentage accepts decimals, through Float.parseFloat.
        Call<CheckModel> call = api_service.addPropertyFlat(LocaleManager.getLang(context), Integer.parseInt(type), description1, description2,
                Integer.parseInt(city), description6, Integer.parseInt(district), description4, description5, Integer.parseInt(area),
                Integer.parseInt(price), Integer.parseInt(years), Integer.parseInt(month), Float.parseFloat(parcentage), description3, Integer.parseInt(floor),
                Integer.parseInt(npf), Integer.parseInt(unit), Integer.parseInt(ac), Integer.parseInt(bage), Integer.valueOf(layout)
                , Integer.parseInt(gas), Integer.parseInt(oupd), latitude, longitude, units, floors,
                createPartFromArray(images));
        call.enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                // Any status below 300 counts as success. The back stack is popped only when
                // listener is non-null, together with the message.
                if (response.code() < 300) {
                    if (listener != null) {
                        listener.showMessage(response.body().getMsg());
                        fragmentManager.popBackStack();
                    }
                } else {
                    // The error body is parsed as a CheckModel to show the server's message.
                    // view.onFail has already run; on a parse failure the HTTP status message is
                    // shown.
                    try {
                        view.onFail();
                        Gson gson = new Gson();
                        CheckModel pojo = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null) {
                            listener.showMessage(pojo.getMsg());
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                        if (listener != null)
                            listener.showMessage(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                // Runs when no HTTP response arrived at all; the throwable's message is shown in
                // place of a server message.
                view.onFail();
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * One part per path, all under the field name "image[]" with the file name "image.jpg". An
     * empty list gives an empty array, and the request is then sent with no image parts.
     */
    private MultipartBody.Part[] createPartFromArray(ArrayList<String> images) {
        MultipartBody.Part[] parts = new MultipartBody.Part[images.size()];
        for (int i = 0; i < images.size(); i++) {
            File file1 = new File(images.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", "image.jpg",
                    RequestBody.create(MediaType.parse("multipart/form-data"), file1));
            parts[i] = part;
        }
        return parts;
    }


}
