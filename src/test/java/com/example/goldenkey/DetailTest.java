package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@Config(shadows = DetailTest.StreetGeocoder.class)
public class DetailTest extends AppTest {
    static final String STREET = "Amir Temur Avenue 1, Tashkent";

    /** The device's geocoder: every place lies on one street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, STREET);
            return Collections.singletonList(address);
        }
    }

    static Api_Service api() {
        return com.example.goldenkey.network.Config.getClient_authorization(RuntimeEnvironment.getApplication()).create(Api_Service.class);
    }

    static PropertyModel stored(String id) throws Exception {
        return api().getProperty("en", id).execute().body().getPayload().get(0);
    }

    static List<String> favourites(User user) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Fav_Response.Fav_Model f : api().getFav("en", user.getId()).execute().body().getPayload())
            ids.add(f.getProperty_id());
        return ids;
    }

    static List<View> markers(View map) {
        ArrayList<View> found = new ArrayList<>();
        map.findViewsWithText(found, "marker:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /** Home map: picks the type in the strip, then taps the one country that has it. */
    static MainActivity openCountry(String type) {
        MainActivity activity = startMain(new Intent());
        RecyclerView types = activity.findViewById(R.id.recycler);
        waitUntil("types", () -> item(types, type) != null);
        item(types, type).performClick();
        waitUntil("the country of " + type, () -> markers(activity.findViewById(R.id.mapView)).size() == 1);
        markers(activity.findViewById(R.id.mapView)).get(0).performClick();
        waitUntil("the country's list", () -> activity.findViewById(R.id.view1) != null);
        return activity;
    }

    /** The shown row of a RecyclerView that shows the text. */
    static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    static View listItem(MainActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.view1).findViewById(R.id.recycler);
        waitUntil(title + " in the list", () -> item(list, title) != null);
        return item(list, title);
    }

    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens a property's detail screen from its row in the country's list. */
    static Fragment openFromList(String type, String title) {
        MainActivity activity = openCountry(type);
        listItem(activity, title).performClick();
        waitUntil("the detail screen of " + title, () -> top(activity).getView() != null && texts(top(activity).getView()).contains(title));
        return top(activity);
    }

    /** The screen shows the title and the photos in the slider, a tap on a photo zooms it, and the view is recorded. */
    static void assertDetail(Fragment screen, String id, int photos, int viewsBefore) throws Exception {
        ViewPager pager = (ViewPager) ((ViewGroup) screen.getView().findViewById(R.id.imageSlider)).getChildAt(0);
        assertEquals(photos, pager.getAdapter().getCount());
        waitUntil("a photo", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(zoom.findViewById(R.id.zoom));
        waitUntil("the view recorded", () -> {
            try {
                return Integer.parseInt(stored(id).getViews()) == viewsBefore + 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void priceMarkerShowsTheCardWhichOpensTheFlat() throws Exception {
        MainActivity activity = openCountry("Flat");
        activity.findViewById(R.id.mapicon).performClick();
        MapView map = activity.findViewById(R.id.map);
        waitUntil("price markers", () -> markers(map).size() == 3);
        View flatPrice = null;
        for (View marker : markers(map))
            if (((Marker) marker.getTag()).getPosition().latitude == 41.3111) flatPrice = marker;
        int prices = markers(map).size();
        Thread.sleep(500); // the cards' photos download in the background
        flatPrice.performClick();
        waitUntil("the card", () -> markers(map).size() == prices + 1);
        View card = null;
        for (View marker : markers(map))
            if ((int) ((Marker) marker.getTag()).getTag() >= prices) card = marker;
        assertEquals(41.3111, ((Marker) card.getTag()).getPosition().latitude, 0);
        card.performClick();
        waitUntil("the flat", () -> top(activity) instanceof ViewFlat && top(activity).getView() != null);
        assertTrue(texts(top(activity).getView()).contains("Flat for rent"));
        assertDetail(top(activity), "1", 2, 34);
    }
}
