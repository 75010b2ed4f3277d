/*
 * Fetches the user's property chats through the authorized client in the stored language and sends
 * the outcome to the view. A successful response with a payload goes to onGetChatsSuccess, and an
 * error status goes to onGetChatsFail. A transport failure goes only to the listener as a message.
 */
package com.example.goldenkey.propertychats;

import android.content.Context;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.PropertyChatsResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertyChatsPresenter extends BasePresenter implements PropertyChatsContract.PropertyChatsPresenter {
    PropertyChatsContract.PropertyChatsView view;
    Context context;
    FragmentCallBack listener;

    public PropertyChatsPresenter(Context context, FragmentCallBack callBack, PropertyChatsContract.PropertyChatsView view) {
        this.context = context;
        this.listener = callBack;
        this.view = view;
    }

    @Override
    public void getPropetiesChats() {
        Call<PropertyChatsResponse> call;

        // The authorized client is built from the context, and the request carries only the stored
        // language.
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        call = api_service.getPropertyMessages(SharedPrefManager.getInstance(context).getLang());
        Log.d("ppppppppppp",SharedPrefManager.getInstance(context).getUser().getId());
        call.enqueue(new Callback<PropertyChatsResponse>() {
            @Override
            public void onResponse(Call<PropertyChatsResponse> call, Response<PropertyChatsResponse> response) {
                if (response.isSuccessful()) {
                    PropertyChatsResponse Response = response.body();
                    // When the body or its payload is null, neither view method runs, so the
                    // screen keeps its current layout.
                    if (Response != null && Response.getPayload() != null) {
                        view.onGetChatsSuccess(Response.getPayload());
                    }
                }else{
                    view.onGetChatsFail();
                }

            }

            @Override
            public void onFailure(Call<PropertyChatsResponse> call, Throwable throwable) {
                // A transport failure shows the throwable's message through the listener and
                // leaves the view's layout as it was.
                if (listener != null) {
                    listener.showMessage(throwable.getMessage());
                }
            }
        });
    }

}
