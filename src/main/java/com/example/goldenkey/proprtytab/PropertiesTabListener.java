/*
 * Callbacks that hand filter, room and bathroom choices and a type position back to the properties
 * tab.
 */
package com.example.goldenkey.proprtytab;

import com.example.goldenkey.models.FilterItem;

public interface PropertiesTabListener {

    void getFilter(FilterItem filter);

    void getooms(String rooms);

    void getBathrooms(String bathrooms);

    void scrollToType(int pos);
}
