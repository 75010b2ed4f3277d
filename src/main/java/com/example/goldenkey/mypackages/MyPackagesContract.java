/*
 * Declares the package screen's view callbacks and presenter requests. getPackages feeds the list,
 * checkUserPackage refreshes the stored package flag, and failures carry a message string.
 */
package com.example.goldenkey.mypackages;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.MyPackagesResponse;

import java.util.ArrayList;

public interface MyPackagesContract {

    interface MyPackagesView extends MVPView {

        void onGetPackgesSuccess(ArrayList<MyPackagesResponse.MyPackagesModel> models);

        void onFail(String msg);
    }

    interface MyPackagesPresenter{

        void getPackages();

        void checkUserPackage();
    }
}
