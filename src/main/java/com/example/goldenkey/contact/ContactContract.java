/*
 * Pairs the contact presenter's single request method with the view callback that receives the
 * fetched contact details.
 */
package com.example.goldenkey.contact;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.ContactResponse;

public interface ContactContract {

    interface ContactPresenter{
        void getContact();
    }

    interface ContactView extends MVPView{
        void onGetContactSuccess(ContactResponse.ContactModel model);
    }
}
