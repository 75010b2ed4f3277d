/*
 * Declares the change-password screen's view operations (save handling, two field validations,
 * messages) and the presenter's single request, which takes the new password.
 */
package com.example.goldenkey.change_password;

import com.example.goldenkey.Main.MVPView;

public class ChangePasswordContarct {
    public interface ChangePasswordView extends MVPView {
        void onSaveClicked();

        boolean validatePassword();

        boolean validateConfirmPassword();

        void showMessage(String message);


    }

    public interface ChangePasswordPresenter {
        void changePassword(String password);

    }
}
