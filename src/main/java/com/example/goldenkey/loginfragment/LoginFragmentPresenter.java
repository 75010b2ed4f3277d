/*
 * Sends a phone-and-password login request through Retrofit and routes the outcome. Progress and
 * error messages go to the activity's FragmentCallBack, while a successful login stores the user
 * in SharedPrefManager and notifies the attached view. The request body also carries the saved
 * language and token. Because the call is asynchronous, results arrive after Login returns, and
 * the view is looked up only when the response comes back.
 */
package com.example.goldenkey.loginfragment;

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

public class LoginFragmentPresenter extends BasePresenter<LoginFragmentContract.LoginFragmentView>
        implements LoginFragmentContract.LoginFragmentPresenter
{
    FragmentCallBack listener;
    LoginFragmentContract.LoginFragmentView view;
    Context context;
    public LoginFragmentPresenter(Context context,FragmentCallBack listener)
    {
        this.context=context;
        this.listener=listener;
        // Captured at construction, which the fragment does before calling attachView in onResume;
        // the callbacks below therefore call getMvpView() again instead of using this field.
        view= getMvpView();
    }


    @Override
    public void Login(String phone,String password) {
        if (listener != null) {
            listener.showProgress(true);
        }
        // A new service proxy is created on every call; the JSON body holds phone, password, the
        // saved language and the stored token.
        Api_Service api_service= Config.getClient().create(Api_Service.class);
        JsonObject object=new JsonObject();
        object.addProperty("phone",phone);
        object.addProperty("password",password);
        object.addProperty("lang", SharedPrefManager.getInstance(context).getLang());
        object.addProperty("token", SharedPrefManager.getInstance(context).get_token());
        api_service.login(object).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                if (listener != null) {
                    listener.showProgress(false);
                }
                // Status codes below 300 count as success; a success whose body or user is null
                // ends silently, with no message and no navigation.
                if(response!=null&&response.code()<300)
                {
                    LoginResponse loginResponse=response.body();
                    if(loginResponse!=null&&loginResponse.getPayload().getUser()!=null)
                    {
                        User user=loginResponse.getPayload().getUser();
                        // The token comes back beside the user in the payload, so it is copied
                        // onto the user before saving, and the stored user carries it.
                        user.setToken(loginResponse.getPayload().getToken());
                        SharedPrefManager.getInstance(context).userLogin(user);
                        // The view may be detached when this runs; the fragment attaches it in
                        // onResume and detaches it in onDestroy.
                        if (getMvpView() != null) {
                            getMvpView().onLoginSuccess();
                        }
                    }
                }else
                {
                    try {
                        // Any failure to read or parse the error body is caught, and the HTTP
                        // status message is shown instead.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null) {
                            listener.showMessage(checkModel.getMsg());
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.showMessage(response.message());
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }



}
