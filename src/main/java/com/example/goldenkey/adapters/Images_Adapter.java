package com.example.goldenkey.adapters;

import android.content.Context;

import com.example.goldenkey.addproperty.AddPropertyListener;

import java.util.ArrayList;

/**
 * ImagesAdsAdapter for the add-property form: the close button reports to AddPropertyListener.
 */
public class Images_Adapter extends ImagesAdsAdapter {

    public Images_Adapter(Context mContext, ArrayList<String> images, AddPropertyListener listener) {
        super(mContext, images, listener::getPosition);
    }
}
