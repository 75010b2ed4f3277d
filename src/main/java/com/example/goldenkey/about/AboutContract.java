/*
 * Declares the About screen contract: the presenter loads the about content and the view receives
 * it on success.
 */
package com.example.goldenkey.about;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.AboutResponse;

public interface AboutContract {
    interface AboutView extends MVPView {
        void onGetAboutSuccess(AboutResponse.AboutModel about);
    }

    interface AboutPresenter {
        void getAbout();
    }
}
