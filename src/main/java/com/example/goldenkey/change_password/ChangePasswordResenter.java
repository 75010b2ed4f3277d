/*
 * Sends a password change for the logged-in user. changePassword builds text RequestBody parts
 * from the new password and the stored user's phone and name, then posts them with the authorized
 * Retrofit client. On success it saves the new password into the stored user. All progress and
 * messages go through the FragmentCallBack listener; the MVP view is not used.
 */
package com.example.goldenkey.change_password;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.LoginResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordResenter extends BasePresenter<MVPView> implements ChangePasswordContarct.ChangePasswordPresenter{
    Context context;
    FragmentCallBack listener;

    public ChangePasswordResenter(Context context, FragmentCallBack listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void changePassword(String password) {
        if (listener != null) {
            listener.showProgress(true);

        }
        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);
        // Each field is sent as a text/plain RequestBody; phone and name come from the stored
        // user, so a user must already be saved before this runs.
        RequestBody password_request = RequestBody.create(password, MediaType.parse("text/plain"));
        RequestBody phone = RequestBody.create(SharedPrefManager.getInstance(context).getUser().getPhone(), MediaType.parse("text/plain"));
        RequestBody name = RequestBody.create(SharedPrefManager.getInstance(context).getUser().getName(), MediaType.parse("text/plain"));

        // The same password body is passed for both password arguments of editPassword.
        service.editPassword(LocaleManager.getLang(context),password_request,password_request, phone, name).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                // Status codes below 300 take the body path. A missing body, or one that reports
                // isSuccess false, shows its msg if present and leaves stored data untouched.
                if (response.code() < 300) {
                    if (response.body() != null && response.body().isSuccess()) {


                        LoginResponse changePassword = response.body();
                        if (changePassword != null ) {
                            // Reads the stored user, sets the new password and writes it back
                            // through userLogin so the local copy holds the new value; the
                            // server's msg is then shown.
                            User user=SharedPrefManager.getInstance(context).getUser();
                            user.setPassword(password);
                            SharedPrefManager.getInstance(context).userLogin(user);
                            if (listener != null) {
                                listener.showMessage(response.body().getMsg());
                            }
                        }


                    } else {
                        if (listener != null && response.body() != null) {
                            listener.showMessage(response.body().getMsg());

                        }
                    }

                } else {
                    try {
                        // Error statuses are read as a JSON CheckModel. Any exception there, such
                        // as a missing or non-JSON error body, falls back to the HTTP reason
                        // phrase.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null) {
                            listener.showMessage(checkModel.getMsg());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.showMessage(response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Network or conversion failures clear progress and show the throwable's message.
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }
}
