/*
 * Declares the two sides of the countries-map screen. The presenter requests countries by type,
 * property types and the user's package status, and the view receives those results, property-type
 * selections and the package flag.
 */
package com.example.goldenkey.countriesmap;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;

import java.util.ArrayList;

public interface CountriesMapContract {
    interface CountriesMapView extends MVPView {
        void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> list);

        void onGetPropertiesTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> list);

        void getProperty_id(PropertyTypeResponse.PropertyType fragment);

        void getPropertyType(PropertyTypeResponse.PropertyType type);

        void getPackage(boolean pack);
    }

    interface CountriesMapPresenter {
        void getCountries(String type);

        void getPropertiesType();

        void checkUserPackage();
    }
}
