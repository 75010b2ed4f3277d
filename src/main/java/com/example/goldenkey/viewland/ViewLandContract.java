/*
 * Pairs the land-detail presenter, which loads a property by ID, with the view that renders one
 * PropertyModel.
 */
package com.example.goldenkey.viewland;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewLandContract {
    interface ViewLandPresenter{
        void getProperty(String advID);
    }
    interface ViewLandView extends MVPView{
        void setView(PropertyModel propertyModel);
    }

}
