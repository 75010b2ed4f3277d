/*
 * Sends profile edits to the server and keeps the locally stored user in step with the reply.
 * changeData builds text parts for the name and phone and adds an image part when a usable path is
 * given. It then enqueues the authorized editUser call. The response either replaces the stored
 * user and refreshes the drawer, or surfaces a message. All feedback goes through the
 * FragmentCallBack listener, not through the attached view.
 */
package com.example.goldenkey.profile;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.UpdateUserResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<MVPView> implements ProfileContract.ProfilePresenter {

    Context context;
    FragmentCallBack listener;




    public ProfilePresenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void changeData(String name, String phone,String Image) {
        if (listener != null)
            listener.showProgress(true);
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        // Name and phone travel as separate text/plain parts.
        RequestBody phonBody = RequestBody.create(phone, MediaType.parse("text/plain"));
        RequestBody nameBoby = RequestBody.create(name, MediaType.parse("text/plain"));
        Call<UpdateUserResponse> call;

        // Profile starts its path as the literal "null", so an untouched picker sends no image;
        // only a real path selects the editUser overload that takes the image part.
        if (Image!=null&&!Image.equals("")&&!Image.equals("null")) {
            MultipartBody.Part imgBody = createPartFromArray(Image);

            call = api_service.editUser(LocaleManager.getLang(context), imgBody,phonBody, nameBoby);
        }else
             call = api_service.editUser(LocaleManager.getLang(context),phonBody, nameBoby);

        call.enqueue(new Callback<UpdateUserResponse>() {
            @Override
            public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                // Any status below 300 counts as a normal reply; a 204 with no body, for example,
                // hides the progress and shows nothing.
                if (response.code()<300){
                    if (response.body() != null && response.body().isSuccess()){

                        UpdateUserResponse updateUserResponse = response.body();
                        if (updateUserResponse !=null){
                            // The token arrives beside the user in the payload, so it is copied
                            // onto the user before userLogin saves it.
                            User user= updateUserResponse.getPayload().getUser();
                            user.setToken(updateUserResponse.getPayload().getToken());

                            SharedPrefManager.getInstance(context).userLogin(user);

                            if (listener != null){
                                // The message and the drawer refresh come after the save, so the
                                // host sees the new user if it reads SharedPrefManager there.
                                listener.showMessage(response.body().getMsg());
                                listener.updateDrawer();

                            }

                        }
                    }else if (response.body() != null) {
                        // A reply with isSuccess false still carries a msg, which is shown while
                        // the stored user stays unchanged.
                        if (listener != null)
                            listener.showMessage(response.body().getMsg());
                    }

                }else {
                    try {
                        Gson gson = new Gson();
                        // Error bodies are parsed as CheckModel to show their msg; any read or
                        // parse failure is only printed, leaving no message on screen.
                        CheckModel model = gson.fromJson(response.errorBody().charStream(), CheckModel.class);

                        if (listener != null)
                            listener.showMessage(model.getMsg());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<UpdateUserResponse> call, Throwable t) {
                if (listener != null){

                    // Network failures hide the progress and show the throwable's message.
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());

                }

            }
        });
    }
    /**
     * Wraps the file at imagePath in a multipart/form-data part under the form field "image", sent
     * with the fixed filename "image" whatever the file's own name.
     */
    private MultipartBody.Part createPartFromArray(String imagePath) {
        File file = new File(imagePath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "image", requestFile);

        return body;
    }
}
