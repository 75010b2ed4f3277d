/*
 * Contract for the country-house screen: the presenter fetches a property by id, and the view
 * displays it.
 */
package com.example.goldenkey.viewcountryhouse;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewCountryHouseContract {
    interface ViewCountryHousePresenter{
        void getProperty(String id);
    }
    interface ViewCountryHouseView extends MVPView {
        void setView(PropertyModel propertyModel);
    }
}
