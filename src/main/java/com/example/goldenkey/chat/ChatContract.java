/*
 * Links the chat screen and its presenter: the presenter fetches, sends and marks messages seen,
 * and the view receives sent, loaded and failed callbacks.
 */
package com.example.goldenkey.chat;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.ChatModel;

import java.util.ArrayList;

public interface ChatContract {

    interface ChatView extends MVPView{
        void onMessageSent(String key);
        void onGetMessagesSuccess(ArrayList<ChatModel> messages);
        void onGetMessagesFail();


    }
    interface ChatPresenter{
        void getChat(String ad_id,String member_id);
        void sendChat(String body,String from_id,String to_id,String ad_id,int seen);
        void updateMessageSeen(String message_id);

    }
}
