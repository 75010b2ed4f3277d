/*
 * Runs the two package requests for the current user over an authorized Retrofit client, each
 * keyed by the user id and language from SharedPrefManager. getPackages sends its list or error
 * message to the view passed into the constructor, with progress shown around the call.
 * checkUserPackage shows no progress: it saves a has-package flag and refreshes the host
 * MainActivity's drawer. On an error response it may show a packages popup, gated on a stored
 * value.
 */
package com.example.goldenkey.mypackages;

import android.content.Context;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.CheckPackageResponse;
import com.example.goldenkey.models.MyPackagesResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPackagesPresenter extends BasePresenter implements MyPackagesContract.MyPackagesPresenter {
    Context context;
    FragmentCallBack listener;
    /**
     * Held directly and used instead of getMvpView, so results reach the fragment whether or not
     * attachView has run.
     */
    MyPackagesContract.MyPackagesView mapView;

    public MyPackagesPresenter(Context context, FragmentCallBack listener, MyPackagesContract.MyPackagesView mapView) {
        this.context = context;
        this.listener = listener;
        this.mapView = mapView;
    }

    @Override
    public void getPackages() {

        if (listener != null) {
            listener.showProgress(true);
        }
        Api_Service serviceApi_client = Config.getClient_authorization(context).create(Api_Service.class);
        serviceApi_client.userPackages(SharedPrefManager.getInstance(context).getUser().getId(), SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<MyPackagesResponse>() {
            @Override
            public void onResponse(Call<MyPackagesResponse> call, Response<MyPackagesResponse> response) {

                if (listener != null)
                    listener.showProgress(false);
                if (response.isSuccessful()) {
                    MyPackagesResponse packagesResponse = response.body();
                    Log.d("kkkkkkk", new Gson().toJson(packagesResponse));

                    // A null payload calls no view method, leaving the list and empty-state views
                    // as they were.
                    if (packagesResponse.getPayload()!=null){
                        mapView.onGetPackgesSuccess(packagesResponse.getPayload().getPackages());
                    }

                } else {
                    try {
                        // The server's message from the error body becomes the empty-state text.
                        // If parsing throws, onFail is skipped and the trace is printed.
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        mapView.onFail(checkModel.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyPackagesResponse> call, Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public void checkUserPackage() {
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        // Requires context to be the host MainActivity, because every response branch casts it to
        // refresh the drawer.
        api_service.checkPackage(SharedPrefManager.getInstance(context).getUser().getId(),
                SharedPrefManager.getInstance(context).getLang()).enqueue(new Callback<CheckPackageResponse>() {
            @Override
            public void onResponse(Call<CheckPackageResponse> call, Response<CheckPackageResponse> response) {

                CheckPackageResponse packageResponse = response.body();
                // Any code below 300 counts as a normal answer, where the body's flags decide the
                // result. Codes of 300 and up clear the flag and take the error path.
                if (response.code()<300) {
                    // A package counts as available only when success is set, a payload exists and
                    // total_ads isn't the string "0". For example, total_ads "5" saves true, while
                    // "0" saves false.
                    if (packageResponse.isSuccess() && packageResponse.getPayload()!=null && !packageResponse.getPayload().getTotal_ads().equals("0")) {
                        //package available
                        SharedPrefManager.getInstance(context).savePackage(true);
                        ((MainActivity) context).setDrawer();
                        ((MainActivity) context).setDrawer();

                    } else {
                        SharedPrefManager.getInstance(context).savePackage(false);
                        ((MainActivity) context).setDrawer();

                    }
                } else {
                    // The flag is cleared before the error body is parsed, so it stays false even
                    // if parsing fails.
                    SharedPrefManager.getInstance(context).savePackage(false);
                    ((MainActivity) context).setDrawer();

                    try {
                        CheckModel checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        // The popup appears only while getAdvcancel() returns null. A value is
                        // stored right after showing it, so later error responses skip the popup
                        // while that value remains.
                        if (listener != null && SharedPrefManager.getInstance(context).getAdvcancel() == null){
                            listener.showPackagesPopUp(checkModel.getMsg());
                            SharedPrefManager.getInstance(context).setAdvcancel("kkk");
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<CheckPackageResponse> call, Throwable t) {
                // Transport failures are only logged, so the stored flag and the drawer keep their
                // previous state.
                Log.d("response",String.valueOf(t.getMessage()));
            }
        });

    }
}
