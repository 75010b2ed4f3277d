/*
 * Defines the login screen's MVP contract: the presenter takes a phone and password and starts
 * login, while the view validates input, routes navigation clicks and receives success.
 */
package com.example.goldenkey.loginfragment;

import com.example.goldenkey.Main.MVPView;

public interface LoginFragmentContract
{
    interface LoginFragmentPresenter
    {
        void Login(String phone,String password);
    }
    interface LoginFragmentView extends MVPView
    {
        void setUpCcp();

        void onLoginClicked();
        boolean validatePhone();
        boolean validatePassword();

        void showMessage(String message);
        void onForgetPasswordClicked();
        void onSignUpClicked();
        void onLoginSuccess();
    }
}
