/*
 * Declares the profile view's save, message and validation callbacks and the presenter's
 * changeData call, which submits the name, phone and image path.
 */
package com.example.goldenkey.profile;

import com.example.goldenkey.Main.MVPView;

public class ProfileContract {

    public interface  ProfilePresenter{
        void changeData(String name,String phone,String Image);
    }

    public interface ProfileView extends MVPView {


        void onSaveClicked();
        void showMessage(String msg);
        boolean validateName();
        boolean validatePhone();
    }
}
