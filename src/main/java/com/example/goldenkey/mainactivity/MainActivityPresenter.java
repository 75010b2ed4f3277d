package com.example.goldenkey.mainactivity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.models.TitleResponse;
import com.example.goldenkey.models.Unread_Messages_Response;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main-screen presenter. Every request is fire-and-forget and network failures are ignored with no
 * message.
 */
public class MainActivityPresenter extends BasePresenter<MainMVPView> implements MainPresenter
{

    Context context;
    MainMVPView mainMVPView;
    /**
     * Callbacks write to this stored view, not through getMvpView(), so attach and detach do not
     * gate them.
     */
    public MainActivityPresenter(Context context,MainMVPView mainView)
    {
        this.context=context;
        this.mainMVPView=mainView;

    }

    @Override
    public String getApplicationVersion() {
        // Returns an empty string when the package lookup fails. The version is saved only on
        // success.
        String version = "";
        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
             version = pInfo.versionName;
             SharedPrefManager.getInstance(context).saveVersion(version);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public String getFireBaseToken() {

        // The token arrives asynchronously. It is saved and then pushed to the server, and this
        // method always returns null. Read the token from SharedPrefManager instead.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // A failed fetch leaves the stored token unchanged and sends nothing.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new FCM registration token
                        SharedPrefManager.getInstance(context).set_token(task.getResult());
                        // updateToken reads the stored user's id, so this step needs a logged-in
                        // user saved.
                        updateToken();

                    }
                });
        return null;
    }

    @Override
    public void getProjectTitle() {
        // The plain client is used here; the title needs no authorization.
        Api_Service api_service= Config.getClient().create(Api_Service.class);
        api_service.getTitle().enqueue(new Callback<TitleResponse>() {
            @Override
            public void onResponse(Call<TitleResponse> call, Response<TitleResponse> response) {
                if(response.isSuccessful())
                {
                    TitleResponse responses=response.body();
                    if(responses!=null&&responses.getPayload()!=null)
                    {
                        Log.d("pppppppppp",responses.getPayload().getTitle());
                        // The title is saved before the view update, so it stays available after
                        // this screen goes away.
                        SharedPrefManager.getInstance(context).saveTitle(responses.getPayload().getTitle());
                        mainMVPView.UpdateTitle(responses.getPayload());
                    }

                }
            }

            @Override
            public void onFailure(Call<TitleResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void getChats() {
        // Unread counts use the authorized client, which is built from the stored session.
        Api_Service api_service= Config.getClient_authorization(context).create(Api_Service.class);
        api_service.unread_Messages().enqueue(new Callback<Unread_Messages_Response>() {
            @Override
            public void onResponse(Call<Unread_Messages_Response> call, Response<Unread_Messages_Response> response) {
                if(response.isSuccessful())
                {
                    Unread_Messages_Response messages=response.body();
                    if(messages!=null)
                    {
                        // The payload is the unread message count, shown through set_Cart.
                        mainMVPView.set_Cart(messages.getPayload());
                    }
                }
            }

            @Override
            public void onFailure(Call<Unread_Messages_Response> call, Throwable t) {

            }
        });
    }

    @Override
    public void updateToken() {
        Api_Service api_service=Config.getClient().create(Api_Service.class);
        // The user id and push token both come from prefs, so a saved user is required before
        // calling.
        api_service.updateToken(SharedPrefManager.getInstance(context).getUser().getId(),SharedPrefManager.getInstance(context).get_token()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if(response.isSuccessful())
                {
                    CheckModel checkModel = response.body();
                    if(checkModel!=null)
                    {
                        Log.d("pppppppppppp", new Gson().toJson(checkModel));

                    }
                }

            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void addView(String token, String id) {
        Api_Service api_service=Config.getClient().create(Api_Service.class);
        // The language comes from prefs; the token is supplied by the caller.
        api_service.addPropertyView(SharedPrefManager.getInstance(context).getLang(), token, id).enqueue(new Callback<PropertyResponse>() {
            @Override
            public void onResponse(Call<PropertyResponse> call, Response<PropertyResponse> response) {
                if(response.isSuccessful())
                {
                    PropertyResponse responses = response.body();
                    if(responses!=null)
                    {
                        Log.d("pppppppppp","ooooooooooooo");
                    }
                }else
                {
                    try {
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        // Error messages are only logged, never shown.
                        Log.d("pppppppppp",checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PropertyResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void logout() {
        Api_Service api_service=Config.getClient().create(Api_Service.class);
        // Only the server is notified. Local stored user data is not cleared here.
        api_service.logout(SharedPrefManager.getInstance(context).getUser().getId()).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if(response.isSuccessful())
                {
                    CheckModel checkModel = response.body();
                    if(checkModel!=null)
                    {
                        Log.d("pppppppppppp","logout");
                    }
                }else
                {
                    try {
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {

            }
        });
    }
}
