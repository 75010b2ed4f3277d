/*
 * Loads the stored user's notifications in the stored language and routes the result to the view.
 * A progress indicator is shown before the request and hidden on every response or failure. A
 * successful response with a payload goes to onGetNotificationsSuccess; an HTTP error goes to
 * onFail with the best available message; a transport failure is reported through the listener
 * only, and the view is not told.
 */
package com.example.goldenkey.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.models.NotificationsResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter extends BasePresenter implements NotificationsContract.NotificationPresenter {

    NotificationsContract.NotificationView view;
    Context context;
    FragmentCallBack listener;

    /**
     * The listener may be null and each use of it below is guarded; the view is stored as given.
     */
    public NotificationsPresenter(Context context, FragmentCallBack listener,NotificationsContract.NotificationView view) {
        this.context = context;
        this.listener = listener;
        this.view= view;

    }

    @Override
    public void getNotifications() {
        if (listener != null) {
            listener.showProgress(true);
        }
        String lang = SharedPrefManager.getInstance(context).getLang();

        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);

        // Reads the user through SharedPrefManager, so a stored user must exist before this is
        // called.
        Call<NotificationsResponse> call = service.getNotifications(SharedPrefManager.getInstance(context).getUser().getId(),lang);

        call.enqueue(new Callback<NotificationsResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationsResponse> call,@NonNull Response<NotificationsResponse> response) {
                if (listener != null) {
                    listener.showProgress(false);
                }
                if (response.isSuccessful()) {

                    NotificationsResponse notificationsResponse = response.body();
                    // A null payload calls neither view method, leaving the screen unchanged.
                    if (notificationsResponse.getPayload() != null) {
                        view.onGetNotificationsSuccess(notificationsResponse.getPayload());

                    }
                } else {
                    // Starts from the HTTP status text and replaces it with the error body's msg
                    // when it parses to a non-null CheckModel, e.g. a 401 whose body holds a msg
                    // shows that msg instead of the status text.
                    String msg = response.message();
                    try {
                        CheckModel error = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                        if (error != null) {
                            msg = error.getMsg();
                        }
                    } catch (JsonParseException e) {
                        // body is not a CheckModel; keep the status message
                    }
                    view.onFail(msg);
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationsResponse> call,@NonNull Throwable t) {
                if (listener != null) {
                    listener.showProgress(false);
                    listener.showMessage(t.getMessage());
                }
            }
        });

    }


}
