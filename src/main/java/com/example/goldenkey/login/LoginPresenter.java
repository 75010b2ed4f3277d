/*
 * Presenter for the login screen. It adds nothing to what BasePresenter provides.
 */
package com.example.goldenkey.login;

import com.example.goldenkey.Main.BasePresenter;

public class LoginPresenter extends BasePresenter implements LoginContract.LoginPresenter {
}
