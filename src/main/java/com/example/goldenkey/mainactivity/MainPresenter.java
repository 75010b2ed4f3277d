/*
 * Presenter contract for the main screen, bound to a MainMVPView: application version, Firebase
 * token, project title, token update, chats, logout and addView.
 */
package com.example.goldenkey.mainactivity;

import com.example.goldenkey.Main.Presenter;

public interface MainPresenter<V extends MainMVPView> extends Presenter<V>
{
    String getApplicationVersion();
    String getFireBaseToken();
    void getProjectTitle();
    void updateToken();
    void getChats();
    void logout();
    void addView(String type,String id);
}
