/*
 * Holds the context and fragment callback given by Settings; the attachView and detachView calls
 * that Settings makes come from BasePresenter.
 */
package com.example.goldenkey.setting;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;

public class SettingsPresenter extends BasePresenter implements SettingsContract.SettingsPresenter
{
    Context context;
    FragmentCallBack listener;

    public SettingsPresenter(Context context,FragmentCallBack listener) {

        this.context = context;
        this.listener = listener;

    }

}
