/*
 * MVP contract for the general add-property step: the presenter loads countries and property
 * types, and the view receives both lists, validates the general data and toggles its button.
 */
package com.example.goldenkey.addproperty;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;

import java.util.ArrayList;

public interface AddPropertyContract {
    interface AddPropertyView extends MVPView {
        void onGetPropertyTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> payload);

        void validateGeneralData();

        void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> payload);

        void setButtonEnabled(boolean b);


    }

    interface AddPropertyPresenter {
        void getCountries();

        void getPropertyTypes();
    }
}
