/*
 * Pairs the chats presenter, which fetches chats for an ad id, with the view callbacks that
 * receive the chat list or a failure.
 */
package com.example.goldenkey.chatsusers;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.ChatUersModel;

import java.util.ArrayList;

public interface ChatsUsersContract {

    interface ChatsUsersPresenter{

        void getChats(String ad_id);
    }


    interface ChatsusersView extends MVPView {
        void onGetMessagesSuccess(ArrayList<ChatUersModel> model);

        void onGetMessagesFail();
    }

}
