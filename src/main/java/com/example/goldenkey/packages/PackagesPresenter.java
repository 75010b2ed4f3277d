/*
 * Loads the list of packages and runs the purchase of one, talking to the server through Retrofit
 * calls that finish asynchronously in callbacks. A purchase goes from buyPackage to the server,
 * then either straight to the view or through checkPayment, which asks the server whether payment
 * is enabled and then opens a Payment fragment or reports to the view. The listener shows and
 * hides progress and messages, and it is checked for null before each use. Each request builds its
 * own Api_Service, so calls share no state beyond the stored context, listener and view.
 */
package com.example.goldenkey.packages;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.BuyPackageResponse;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.PackagesResponse;
import com.example.goldenkey.models.TitleResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.payment.Payment;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackagesPresenter extends BasePresenter implements PackagesContract.PackagesPresenter {
    Context context;
    AppCompatActivity activity;
    FragmentCallBack listener;
    PackagesContract.PackagesView view;
    FragmentManager fragmentManager;

    /**
     * The context must be an AppCompatActivity, since the cast below throws for any other Context.
     */
    public PackagesPresenter(Context context, FragmentCallBack listener, PackagesContract.PackagesView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        activity = (AppCompatActivity) context;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Shows progress, picks a client, works out the user type and fetches packages for the stored
     * language and that type.
     */
    @Override
    public void getPackages(String ids, String type) {
        if (listener != null)
            listener.showProgress(true);

        // A non-null type uses the plain client and a null type uses the client built with the
        // context for authorization, so the same list can be fetched with or without the signed-in
        // session.
        Api_Service mApiService;
        if (type != null)
            mApiService = Config.getClient().create(Api_Service.class);
        else
            mApiService = Config.getClient_authorization(context).create(Api_Service.class);

        // Logged-in users that are not real estate agencies get the owner packages
        String user_type = "";
        // A guest keeps the empty default. When ids is non-null the user type stays "realstate"
        // whatever the stored user type is.
        if (SharedPrefManager.getInstance(context).isLoggedIn()) {
            user_type = "realstate";
            if (ids != null)
                user_type = "realstate";
            else if (SharedPrefManager.getInstance(context).getUser().getType().toLowerCase().contains("\u043d\u0435\u0434\u0432\u0438\u0436\u0438\u043c\u043e\u0441\u0442\u044c") || SharedPrefManager.getInstance(context).getUser().getType().toLowerCase().contains("realstate"))
                user_type = "realstate";
            else
                user_type = "owner";
        }


        Log.d("ppppppppppp", user_type);
        // Progress stays visible until one of the callbacks below runs and hides it.
        Call<PackagesResponse> call = mApiService.getPackeges(SharedPrefManager.getInstance(context).getLang(), user_type);
        call.enqueue(new Callback<PackagesResponse>() {
            @Override
            public void onResponse(Call<PackagesResponse> call, Response<PackagesResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    PackagesResponse packagesResponse = response.body();
                    // A successful reply with no body or no payload hides progress and shows
                    // nothing else.
                    if (packagesResponse != null && packagesResponse.getPayload() != null)
                        ((PackagesContract.PackagesView) getMvpView()).onGetPackgesSuccess(packagesResponse.getPayload());
                } else {
                    // The error body is read as a CheckModel to show its message. Any exception
                    // while reading it is only printed, so a failed call with an unreadable body
                    // shows no message.
                    Gson gson = new Gson();
                    try {
                        CheckModel error = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(error.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network or conversion failures hide progress and show the throwable's message.
            @Override
            public void onFailure(Call<PackagesResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * The request body carries the package id, the stored user's id and the upgrade value. The
     * real_state_id is not sent here and is only passed on to checkPayment.
     */
    @Override
    public void buyPackage(PackagesResponse.PackagesModel package_id, String real_state_id,String upgrade) {
        if (listener != null)
            listener.showProgress(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("package_id", package_id.getId());
        jsonObject.addProperty("user_id", SharedPrefManager.getInstance(context).getUser().getId());
        jsonObject.addProperty("upgrade", upgrade);

        // Buying always uses the client built with the context for authorization.
        Api_Service mApiService = Config.getClient_authorization(context).create(Api_Service.class);
        Call<BuyPackageResponse> call = mApiService.buyPackage(SharedPrefManager.getInstance(context).getLang(),
                jsonObject);
        call.enqueue(new Callback<BuyPackageResponse>() {
            @Override
            public void onResponse(Call<BuyPackageResponse> call, Response<BuyPackageResponse> response) {
                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    BuyPackageResponse packageResponse = response.body();
                    if (packageResponse != null) {
                        // For example, a package whose payment flag is "0" goes straight to
                        // view.updatePackagePayment with the purchase id, skipping the payment
                        // check.
                        Log.d("kkkkkkk", packageResponse.getMsg());
                        // Only packages whose payment flag is "1" go through the payment check.
                        // Both paths carry the id of the purchase from the response.
                        if (package_id.getPayment().equals("1"))
                            checkPayment(packageResponse.getPayload().getId(), package_id, real_state_id,upgrade);
                        else
                            view.updatePackagePayment(packageResponse.getPayload().getId(), package_id, upgrade);
                    }
                } else {
                    // As in getPackages, a failed purchase shows the server's message when it can
                    // be parsed.
                    Gson gson = new Gson();
                    try {
                        CheckModel error = gson.fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (listener != null)
                            listener.showMessage(error.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BuyPackageResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    /**
     * Here package_id is the purchase id from the buy response, not the package's own id, which is
     * held in package_. No progress is shown or hidden for this call.
     */
    public void checkPayment(String package_id, PackagesResponse.PackagesModel package_, String real_state_id,String upgrade) {
        // The check is made with the plain client and takes no parameters, so it reads one setting
        // from the server.
        Api_Service mApiService = Config.getClient().create(Api_Service.class);
        Call<TitleResponse> call = mApiService.getTitle();
        call.enqueue(new Callback<TitleResponse>() {
            @Override
            public void onResponse(Call<TitleResponse> call, Response<TitleResponse> response) {
                if (response.isSuccessful()) {
                    TitleResponse titleResponse = response.body();
                    // A payment value of 1 opens a Payment fragment with the purchase id, the type
                    // "package", the package price, the real estate id and the upgrade value, and
                    // only when a listener exists. Any other value hands the purchase to the view.
                    // A reply without a body or payload does neither.
                    if (titleResponse != null && titleResponse.getPayload() != null)
                        if (titleResponse.getPayload().getPayment() == 1) {
                            if (listener != null) {
                                Payment payment = Payment.newInstance(package_id, "package", package_.getPrice(),
                                        real_state_id,upgrade);
                                listener.replaceFragment(payment);
                            }
                        } else {
                            view.updatePackagePayment(package_id,package_,upgrade);
                        }
                }
            }

            // A failed check does nothing, so neither the payment screen nor the view update
            // happens.
            @Override
            public void onFailure(Call<TitleResponse> call, Throwable t) {

            }
        });
    }
}
