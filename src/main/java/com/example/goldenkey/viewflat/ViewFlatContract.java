/*
 * Pairs the flat presenter, which loads a property by id, with the view that renders one
 * PropertyModel.
 */
package com.example.goldenkey.viewflat;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewFlatContract {
    interface ViewFlatPresenter {
        void getProperty(String id);
    }

    interface ViewFlatView extends MVPView {
        void setView(PropertyModel propertyModel);
    }
}
