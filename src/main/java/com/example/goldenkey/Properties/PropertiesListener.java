/*
 * Callbacks that pass back a chosen country, a filter item, a type position to scroll to, and room
 * and bathroom values as strings.
 */
package com.example.goldenkey.Properties;

import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.FilterItem;

public interface PropertiesListener {
    void onCountriesItemClicked(Country_Response.Countries_Model country);

    void getFilter(FilterItem filterItem);
    void scrollToType(int position);
    void getooms(String romms);
    void getBathrooms(String bathrooms);

}
