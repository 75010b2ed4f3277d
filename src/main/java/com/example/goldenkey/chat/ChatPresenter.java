/*
 * Runs the chat screen's network calls through an Api_Service created from Config's authorized
 * client and routes the results. Fetched lists and completed sends go to the attached view through
 * getMvpView cast to ChatContract.ChatView, so a view must be attached by the time a response
 * arrives. Errors go to the FragmentCallBack listener as messages. Every call is asynchronous and
 * creates its own service instance.
 */
package com.example.goldenkey.chat;

import android.content.Context;
import android.util.Log;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;
import com.example.goldenkey.models.ChatResponse;
import com.example.goldenkey.models.CheckModel;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatPresenter extends BasePresenter implements ChatContract.ChatPresenter {
    Context context;
    /**
     * May be null; every use checks it first.
     */
    FragmentCallBack listener;


    public ChatPresenter(Context context, FragmentCallBack listener ) {
        this.context = context;
        this.listener=listener;

    }

    @Override
    public void getChat(String ad_id,String member_id) {
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        api_service.getChats(LocaleManager.getLang(context),ad_id,SharedPrefManager.getInstance(context).getUser().getId(),member_id)
                .enqueue(new Callback<ChatResponse>() {
                    @Override
                    public void onResponse(Call<ChatResponse> call, Response<ChatResponse> response) {

                        if (response.isSuccessful()) {
                            ChatResponse checkModel = response.body();
                            if (checkModel != null && checkModel.getPayload() != null) {
                                ((ChatContract.ChatView) getMvpView()).onGetMessagesSuccess(checkModel.getPayload());
                            }
                        } else {
                            ((ChatContract.ChatView) getMvpView()).onGetMessagesFail();
                        }

                    }

                    @Override
                    public void onFailure(Call<ChatResponse> call, Throwable t) {
                        // A network failure is reported only through the listener; the view is not
                        // told, so its placeholder state does not change.
                        if(listener!=null){
                            listener.showMessage(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void sendChat(final String body, String from_id, String to_id, String ad_id, int seen) {

        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("to",to_id);
        jsonObject.addProperty("from",from_id);
        jsonObject.addProperty("body",body);
        jsonObject.addProperty("seen",0);
        jsonObject.addProperty("property_id",ad_id);
        api_service.add_Chat(SharedPrefManager.getInstance(context).getLang(), jsonObject)
                .enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (response.isSuccessful()) {
                    CheckModel res = response.body();
                    if (res != null) {
                        ((ChatContract.ChatView) getMvpView()).onMessageSent(body);

                    }

                } else {
                    CheckModel checkModel = null;
                    try {
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    if (listener != null) {
                        // Shows the server's msg when the error body parses, otherwise the HTTP
                        // reason phrase.
                        listener.showMessage(checkModel != null ? checkModel.getMsg() : response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (listener != null) {
                    listener.showMessage(t.getMessage());
                }
            }
        });
    }

    @Override
    public void updateMessageSeen(String message_id) {
        Api_Service api_service = Config.getClient_authorization(context).create(Api_Service.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", message_id);
        jsonObject.addProperty("seen", 1);
        api_service.editChat(SharedPrefManager.getInstance(context).getLang(),jsonObject).enqueue(new Callback<CheckModel>() {
            @Override
            public void onResponse(Call<CheckModel> call, Response<CheckModel> response) {
                if (response.isSuccessful()) {
                    CheckModel res = response.body();
                    if (res != null) {
                        Log.d("pppppp",res.getMsg());
                    }

                } else {
                    CheckModel checkModel = null;
                    try {
                        checkModel = new Gson().fromJson(response.errorBody().charStream(), CheckModel.class);
                    } catch (JsonParseException e) {
                        checkModel = null;
                    }
                    // Errors are reported like sendChat's: the parsed msg if available, otherwise
                    // the HTTP reason phrase.
                    if (listener != null) {
                        listener.showMessage(checkModel != null ? checkModel.getMsg() : response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckModel> call, Throwable t) {
                if (listener != null) {
                    listener.showMessage(t.getMessage());
                }

            }
        });
    }
}
