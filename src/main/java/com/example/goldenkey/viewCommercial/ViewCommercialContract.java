/*
 * Pairs the commercial property screen with its presenter: the presenter fetches a property by id
 * and returns it through setView.
 */
package com.example.goldenkey.viewCommercial;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewCommercialContract {
    interface ViewCommercialView extends MVPView {
        void setView(PropertyModel updateModel);
    }

    interface ViewCommercialPresenter {

        void getProperty(String propertyID);
    }
}
