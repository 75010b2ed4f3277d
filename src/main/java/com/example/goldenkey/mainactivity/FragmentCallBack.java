/*
 * Lists the callbacks that fragments and their presenters use to ask the hosting activity for
 * navigation, titles, drawer updates, popups, progress, messages, keyboard hiding and fragment
 * replacement; the login screen uses showProgress, showMessage, hideKeyboard, replaceFragment and
 * mainNavigation.
 */
package com.example.goldenkey.mainactivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public interface FragmentCallBack
{
    void showLoginPopUp();
    void navigateLogin();
    void setTitle(String title);
    void setBottomNavigation(String route);
    void setNewLocale(AppCompatActivity mContext, String mLanguageCode);
    void setDrawer();
    void updateDrawer();
    void addProperetyView(String id);
    void showPackagesPopUp(String type);
    void mainNavigation(String route);
    void showLocationAlert();
    void showProgress(boolean show);
    void showMessage(String message);
    void hideKeyboard();
    void replaceFragment(Fragment fragment);


}
