/*
 * Callbacks from the add-property pickers: a chosen property type, a chosen country, a selected
 * position, and a boolean scrolltorooms query.
 */
package com.example.goldenkey.addproperty;

import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;

public interface AddPropertyListener {
    void getProperty(PropertyTypeResponse.PropertyType model);
    void getCountry(Country_Response.Countries_Model model);

    boolean scrolltorooms();
    void getPosition(int position);

}
