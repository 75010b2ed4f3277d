/*
 * Pairs the ads screen's view callback, which receives the fetched ad list, with the presenter's
 * single fetch operation.
 */
package com.example.goldenkey.ads;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.AdsResponse;

import java.util.ArrayList;

public interface AdsContract {
    interface AdsView extends MVPView{

        void onGetAdsSuccess(ArrayList<AdsResponse.AdsModel> adsModels);

    }
    interface AdsPresenter{
        void getAds();

    }
}
