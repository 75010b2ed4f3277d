/*
 * Pairs the favourites presenter, which fetches the list, with the view that receives either that
 * list or a failure message.
 */
package com.example.goldenkey.favouriets;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.Main.Presenter;
import com.example.goldenkey.models.Fav_Response;

import java.util.ArrayList;

public interface FavContarct {

    interface FavPresenter extends Presenter
    {
        void getFavs ();
    }


    interface FavView extends MVPView
    {
        void onGetMyPropertiesSuccess (ArrayList<Fav_Response.Fav_Model> properties);
        void onFail(String msg);
    }
}
