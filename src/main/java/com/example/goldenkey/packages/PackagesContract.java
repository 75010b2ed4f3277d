/*
 * Splits package work between a presenter that fetches packages and starts a purchase, and a view
 * that lists them, confirms the purchase in a popup and records the payment.
 */
package com.example.goldenkey.packages;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PackagesResponse;

import java.util.ArrayList;

public interface PackagesContract {
    interface  PackagesPresenter
    {
            void getPackages(String upgrade,String show);
            void buyPackage(PackagesResponse.PackagesModel packageModel,String adId,String upgrade);
    }

    interface  PackagesView extends MVPView
    {
        void onGetPackgesSuccess(ArrayList<PackagesResponse.PackagesModel> packages);
        void showBuyPackage();
        void updatePackagePayment(String packageid,PackagesResponse.PackagesModel packageModel,String upgrade);


    }
}
