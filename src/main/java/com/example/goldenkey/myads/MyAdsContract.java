/*
 * Pairs the ads screen's view callbacks with its presenter's single request; results come back
 * only through onGetAdsSuccess or onFail.
 */
package com.example.goldenkey.myads;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.AdsResponse;

import java.util.ArrayList;

public interface MyAdsContract {

    interface MyAdsView extends MVPView{

        public void onGetAdsSuccess(ArrayList<AdsResponse.AdsModel> models);

        void onFail();
    }

    interface MyAdsPresenter{

        public void getMyAds();
    }


}
