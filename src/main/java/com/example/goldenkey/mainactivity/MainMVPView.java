/*
 * Extends MVPView with the main screen's view operations: drawer control, a settings popup, title
 * updates from TitleResponse, fragment and toolbar setup, and a cart count.
 */
package com.example.goldenkey.mainactivity;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.TitleResponse;

public interface MainMVPView extends MVPView
{
    void onDrawerItemClicked(String title);

    void openDrawer();

    void closeDrawer();

    void showSettingPopup();

    void UpdateTitle(TitleResponse.TitleModel model);

    void setFragment();

    void setToolbar();

    void set_Cart(int count);




}
