/*
 * Sets the contract for the properties tab. The presenter takes a full set of search filters plus
 * a page number. The view receives a page of results with the total page count, a popup request
 * for one item, a chosen property type, a failure message, or a request to show the search popup.
 */
package com.example.goldenkey.proprtytab;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.models.PropertyTypeResponse;

public interface PropertiesTabContract {
    interface PropertiesTabView extends MVPView {

        void onGetPropertiesSuccess(PropertyResponse response, int max_page);

        void viewPopupDetails(int position, PropertyModel model);

        void getProperty_id(PropertyTypeResponse.PropertyType property_id);

        void onFail(String msg);

        void showSearchPop();
    }

    interface PropertiesTabPresenter {
        void getProperties(String countryId, String regionId, String cityId, double lattiude, double longitude, String titile, String minPrice, String maxPrice, String rooms, String bathrooms, String order, int page,String property_type_id);
    }
}
