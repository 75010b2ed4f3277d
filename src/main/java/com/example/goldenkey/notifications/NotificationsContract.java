/*
 * Pairs the notifications presenter, which only fetches the list, with the view that receives
 * either the fetched notifications or a failure message.
 */
package com.example.goldenkey.notifications;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.NotificationsResponse;

import java.util.ArrayList;

public interface NotificationsContract {
    interface  NotificationPresenter
    {
        void getNotifications();

    }

    interface  NotificationView extends MVPView
    {
        void onGetNotificationsSuccess(ArrayList<NotificationsResponse.NotificationModel> notifications);
        void onFail(String msg);


    }
}
