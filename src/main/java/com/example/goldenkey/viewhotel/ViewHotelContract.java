/*
 * Pairs a view that renders a loaded PropertyModel with a presenter that fetches one by id.
 */
package com.example.goldenkey.viewhotel;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.PropertyModel;

public interface ViewHotelContract {
    interface ViewHotelView extends MVPView {
        void setView(PropertyModel propertyModel);

    }
    interface ViewHotelPresenter {

        void getProperty(String id) ;

    }
}
