/*
 * Holds the context and fragment callback for the map screen and declares no operations beyond
 * those BasePresenter provides.
 */
package com.example.goldenkey.regions_Map;

import android.content.Context;

import com.example.goldenkey.Main.BasePresenter;
import com.example.goldenkey.mainactivity.FragmentCallBack;

public class RegionsMapPresenter extends BasePresenter implements RegionsMapContract.RegionsMapPresenter {
    Context context;
    FragmentCallBack listener;

    public RegionsMapPresenter(Context context, FragmentCallBack callBack) {
        this.context = context;
        this.listener = callBack;
    }
}
