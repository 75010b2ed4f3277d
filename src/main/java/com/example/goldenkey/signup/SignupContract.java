/*
 * View and presenter contracts for sign-up: the view exposes a validator for each field, click
 * handlers and result callbacks, and the presenter exposes one signUp request that takes the form
 * values.
 */
package com.example.goldenkey.signup;

import com.example.goldenkey.Main.MVPView;

public interface SignupContract {


    interface SignUpFragmentView extends MVPView {

        boolean validatePhone();

        boolean validatePassword();

        boolean validateConfirmPassword();

        boolean validateName();

        boolean validateUserType();

        void onLoginClicked();

        void onSignupClicked();

        void setUpCcp();

        void showMessage(String message);

        void onSignupSuccess();

    }

    interface SignUpFragmentPresenter {

        /**
         * confirmpassword is sent to the server alongside password, so the server sees both.
         */
        void signUp(String phone, String password, String confirmpassword,String name,String user_type,String token,String code);


    }






}
