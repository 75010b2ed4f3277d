/*
 * Sends the sign-up request to the server and routes the outcome back to the UI. signUp shows
 * progress, builds a JSON body from the form values and enqueues a Retrofit call. The callback
 * hides progress, then on success stores the returned user with its token and notifies the
 * attached view, or passes the server's message to the fragment callback. Context and callback are
 * given by Signup, while the view is reached through BasePresenter's getMvpView.
 */
package com.example.goldenkey.signup;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.LoginResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupPresenter extends BasePresenter implements SignupContract.SignUpFragmentPresenter
{
    Context context;
    FragmentCallBack listener;

    public SignupPresenter(Context context,FragmentCallBack listener) {

        this.context = context;
        this.listener = listener;

    }
    @Override
    public void signUp(String phone, String password, String confirmpassword,String name,String user_type,String token,String code) {
        // Progress is shown before the request and hidden at the start of both callbacks, so every
        // outcome clears it.
        if (listener != null)
            listener.showProgress(true);

        Api_Service api_service = Config.getClient().create(Api_Service.class);
        String type;
        // Normalizes the type by lower-casing: "Owner" or "OWNER" gives "owner"; any other value,
        // including "realstate", gives "realstate".
        if(user_type.toLowerCase().equals("owner"))
        {
            type = "owner";
        }
        else
        {
            type = "realstate";

        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone",phone);
        jsonObject.addProperty("password",password);
        jsonObject.addProperty("confirm_password",confirmpassword);
        jsonObject.addProperty("name",name);
        jsonObject.addProperty("type",type);
        // The token field is read from SharedPrefManager at the moment of the call.
        jsonObject.addProperty("token",SharedPrefManager.getInstance(context).get_token());
        jsonObject.addProperty("code",code);

        Call<LoginResponse> call = api_service.signUp(jsonObject);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (listener != null)
                    listener.showProgress(false);

                // Status codes below 300 are read from the body; higher ones from the error body
                // below.
                if (response.code() < 300)
                {
                    // A success flag in the body is required as well as the status, since the
                    // server can answer with a 2xx and a failure message.
                    if (response.body() != null && response.body().isSuccess())
                    {
                        LoginResponse signupResponse = response.body();
                        if (signupResponse != null)
                        {
                            // Without a user in the payload nothing is stored and the view is not
                            // told, leaving the form as it is.
                            if (signupResponse.getPayload().getUser() != null)
                            {
                                User user = signupResponse.getPayload().getUser();
                                // The token is carried in the payload beside the user, so it is
                                // copied onto the user before userLogin saves it.
                                user.setToken(signupResponse.getPayload().getToken());
                                // Saved first, so SharedPrefManager holds the logged-in user
                                // before onSignupSuccess runs; the cast needs the attached view to
                                // be a SignUpFragmentView.
                                SharedPrefManager.getInstance(context).userLogin(user);
                                ((SignupContract.SignUpFragmentView) getMvpView()).onSignupSuccess();
                            }
                        }


                    }
                    else
                    {
                        // Unsuccessful reply: the server's msg is shown; with a null body nothing
                        // is shown.
                        if (listener != null && response.body() != null)
                            listener.showMessage(response.body().getMsg());

                    }
                }
                else
                {
                    try {
                        // The error body is parsed as a CheckModel with Gson; a missing body or a
                        // parse error lands in the catch, which only prints the trace, so the user
                        // sees no message.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Runs when the request could not complete; progress is hidden and the throwable's
                // message is shown, and without a callback nothing happens.
                if (listener != null)
                {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());

                }
            }
        });
    }
}
