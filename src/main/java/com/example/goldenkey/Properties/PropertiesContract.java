/*
 * Declares the view and presenter pair for the properties screen: the presenter fetches countries
 * and property types, and the view receives each list on success, sets its tabs and opens its
 * country, filter and search popups.
 */
package com.example.goldenkey.Properties;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;

import java.util.ArrayList;

public interface PropertiesContract {
    interface PropertiesView extends MVPView {
        void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> countriesList);

        void onGetPropertiesTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> propertyTypes);

        void showCountriesPop();

        void onSelectCountry();

        void setTabs(ArrayList<PropertyTypeResponse.PropertyType> propertyTypes);

        void showFilterPop();

        void showSearchPop();
    }

    interface PropertiesPresenter {
        void getCountries();

        void getPropertiesType();
    }
}
