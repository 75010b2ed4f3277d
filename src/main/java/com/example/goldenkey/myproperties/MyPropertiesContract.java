/*
 * Defines both sides of the list screen: the view receives a page of properties with the total
 * page count, or a failure message, and the presenter fetches a page by its number.
 */
package com.example.goldenkey.myproperties;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

import java.util.ArrayList;

public interface MyPropertiesContract {

    interface MyPropertiesView extends MVPView {

        void onGetMyPropertiesSuccess(ArrayList<PropertyModel> properties,int all_pages);
        void onFail(String msg);
    }

    interface MyPropertiesPresenter {

        void getProperties(int page);

    }

}
