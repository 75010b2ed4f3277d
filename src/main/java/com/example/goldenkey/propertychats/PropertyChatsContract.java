/*
 * Pairs the chats screen's two sides: the presenter exposes one fetch call, and the view hears
 * back with either a chat list or a failure signal.
 */
package com.example.goldenkey.propertychats;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyChatsResponse;

import java.util.ArrayList;

public interface PropertyChatsContract {
    interface PropertyChatsView extends MVPView {
        void onGetChatsSuccess(ArrayList<PropertyChatsResponse.PropertyChatsModel> response);
        void onGetChatsFail();
    }

    interface  PropertyChatsPresenter{
        void getPropetiesChats();
    }
}
