/*
 * Declares the login view, which picks its first fragment from a type string, and an empty
 * presenter contract.
 */
package com.example.goldenkey.login;

import com.example.goldenkey.Main.MVPView;

public interface LoginContract {
    interface LoginView extends MVPView {
        void setFragment(String from);
    }

    interface LoginPresenter {
    }
}
