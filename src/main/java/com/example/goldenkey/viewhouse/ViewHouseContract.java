/*
 * Declares the view and presenter pair for the property screen: the presenter fetches a listing by
 * id, and the view renders it.
 */
package com.example.goldenkey.viewhouse;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewHouseContract {
    interface ViewHouseView extends MVPView
    {
        public void setView(PropertyModel propertyModel);

    }
    interface ViewHousePresenter
    {
        public void getProperty(String id);
    }
}
