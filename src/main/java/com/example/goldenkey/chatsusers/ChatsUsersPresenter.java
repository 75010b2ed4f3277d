/*
 * Fetches the chats for one ad through the authorized Retrofit client. It sends the ad id with the
 * stored user id and language and reports back to the view given at construction. An HTTP success
 * with a payload goes to onGetMessagesSuccess, and an HTTP error goes to onGetMessagesFail. A
 * transport failure reaches only the listener, as a message.
 */
package com.example.goldenkey.chatsusers;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.ChatsUserResponse;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatsUsersPresenter extends BasePresenter implements ChatsUsersContract.ChatsUsersPresenter{

    Context context;
    FragmentCallBack listener;

    ChatsUsersContract.ChatsusersView view;

    public ChatsUsersPresenter(Context context, FragmentCallBack listener, ChatsUsersContract.ChatsusersView view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void getChats(String ad_id) {

        Api_Service service = Config.getClient_authorization(context).create(Api_Service.class);

        // SharedPrefManager must hold a logged-in user at this point, since getUser().getId() is
        // called on it directly; the language travels with the request.
        Call<ChatsUserResponse> call = service.getAllChats(ad_id, SharedPrefManager.getInstance(context).getUser().getId(),
                SharedPrefManager.getInstance(context).getLang());

        call.enqueue(new Callback<ChatsUserResponse>() {
            @Override
            public void onResponse(Call<ChatsUserResponse> call, Response<ChatsUserResponse> response) {
                if (response.isSuccessful()){

                    ChatsUserResponse chatsUserResponse = response.body();

                    // A successful response with no body or a null payload calls neither view
                    // method.
                    if (chatsUserResponse != null && chatsUserResponse.getPayload() != null){
                        view.onGetMessagesSuccess(chatsUserResponse.getPayload());
                    }

                }else {
                    view.onGetMessagesFail();
                }

            }

            @Override
            public void onFailure(Call<ChatsUserResponse> call, Throwable t) {
                // Network and conversion failures bypass the view, so the placeholders are not
                // shown; only the listener's message reports the error, and nothing does when the
                // listener is null.
                if (listener != null){
                    listener.showMessage(t.getMessage());
                }
            }
        });


    }
}
