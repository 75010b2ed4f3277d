/*
 * Robolectric tests that open each kind of property detail screen in three ways: from a country's
 * list, from a price marker on the home map, and from a shared link. They then check the photo
 * slider, the zoom dialog, the backend's view count, the share text, reporting, calling,
 * directions and favourites. StreetGeocoder makes reverse geocoding return the same single street
 * line everywhere, and a @Before step sets the device's Android ID before each test. Helpers build
 * the screen and poll with waitUntil until the backend's answers reach the views. assertDetail
 * holds the checks that all the detail screens share.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.favouriets.Fav;
import com.example.goldenkey.models.Fav_Response;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.models.User;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Installs StreetGeocoder for every test in the class, so any address the app looks up comes out
 * as STREET.
 */
@Config(shadows = DetailTest.StreetGeocoder.class)
public class DetailTest extends AppTest {
    /**
     * directionsToTheAddress expects the address field to show exactly this text.
     */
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

    /** The device's id, which the app records views under. */
    @Before
    public void deviceId() {
        // Set before every test, so the app reads the same Android ID in each run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /**
     * Reads the property back through the API and takes the first payload entry; assertDetail uses
     * it to compare view counts.
     */
    static PropertyModel stored(String id) throws Exception {
        return api().getProperty("en", id).execute().body().getPayload().get(0);
    }

    /**
     * The ids of the user's favourite properties as the backend stores them, in payload order.
     */
    static List<String> favourites(User user) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Fav_Response.Fav_Model f : api().getFav("en", user.getId()).execute().body().getPayload())
            ids.add(f.getProperty_id());
        return ids;
    }

    /**
     * A view under the map counts as a marker when its content description contains "marker:";
     * callers read the Marker from the view's tag.
     */
    static List<View> markers(View map) {
        ArrayList<View> found = new ArrayList<>();
        map.findViewsWithText(found, "marker:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /**
     * Latitudes handed to BrowseTest.open to pick a country on the home map: Samarkand for the
     * land, Bukhara for the hostel, Fergana for the commercial listing, and Tashkent for the rest.
     */
    static final double TASHKENT = 41.2995, SAMARKAND = 39.6542, BUKHARA = 39.7747, FERGANA = 40.3842;

    /** Home map: picks the type in the strip, then taps its country at that latitude. */
    static MainActivity openCountry(String type, double latitude) {
        MainActivity activity = startMain(new Intent());
        BrowseTest.open(activity, type, latitude);
        return activity;
    }

    /** The shown row of a RecyclerView that shows the text. */
    static View item(RecyclerView list, String text) {
        // Only rows that are laid out right now are searched, and null comes back when none of
        // them shows the text.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** Scrolls the list, row by row, until a row shows the text. */
    static View row(RecyclerView list, String text) {
        // A one-element array lets the condition lambda move to the next position on each poll.
        int[] next = {0};
        waitUntil(text + " in the list", () -> {
            if (item(list, text) != null) return true;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0)
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return item(list, text);
    }

    static View listItem(MainActivity activity, String title) {
        return row(activity.findViewById(R.id.view1).findViewById(R.id.recycler), title);
    }

    /** Opens a property's detail screen from its row in the country's list. */
    static Fragment openFromList(String type, double country, String title) {
        MainActivity activity = openCountry(type, country);
        // The current fragment is kept so the wait below can tell that a new screen has replaced
        // it.
        Fragment list = shown(activity);
        listItem(activity, title).performClick();
        // Waits for a different fragment whose view exists and whose texts include the title.
        waitUntil("the detail screen of " + title, () -> shown(activity) != list && shown(activity).getView() != null
                && texts(shown(activity).getView()).contains(title));
        return shown(activity);
    }

    /** The screen shows the title and the photos in the slider, a tap on a photo zooms it, and the view is recorded. */
    static void assertDetail(Fragment screen, String id, int photos, int viewsBefore) throws Exception {
        // The slider's first child is taken to be the ViewPager, and its adapter count is the
        // number of photos.
        ViewPager pager = (ViewPager) ((ViewGroup) screen.getView().findViewById(R.id.imageSlider)).getChildAt(0);
        assertEquals(photos, pager.getAdapter().getCount());
        // Pages are added after the screen appears, so the test waits for the first one before
        // tapping it.
        waitUntil("a photo", () -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        // The tap is expected to have opened a dialog holding the zoom view, and getLatestDialog
        // returns it.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(zoom.findViewById(R.id.zoom));
        // Opening the screen should raise the stored count by exactly one; for example, the flat
        // read 34 before, so the wait ends when it reads 35. Checked exceptions from the API call
        // are rethrown unchecked inside the condition.
        waitUntil("the view recorded", () -> {
            try {
                return Integer.parseInt(stored(id).getViews()) == viewsBefore + 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The shown marker at the latitude. */
    static View at(View map, double latitude) {
        // Compares with ==, so the latitude passed in must equal the marker's stored position
        // exactly.
        for (View marker : markers(map))
            if (((Marker) marker.getTag()).getPosition().latitude == latitude) return marker;
        return null;
    }

    @Test
    public void priceMarkerShowsTheCardWhichOpensTheFlat() throws Exception {
        MainActivity activity = openCountry("Flat", TASHKENT);
        // Switches the home screen from its list to the map.
        activity.findViewById(R.id.mapicon).performClick();
        MapView map = activity.findViewById(R.id.map);
        waitUntil("the flat's price marker", () -> at(map, 41.3111) != null);
        View flatPrice = at(map, 41.3111);
        // Counts the price markers before any card is shown.
        int prices = markers(map).size();
        // Each price marker is expected to get one hidden card view, so the map should end up with
        // twice as many children as prices.
        waitUntil("the hidden cards, built once their photos download", () -> map.getChildCount() == 2 * prices);
        flatPrice.performClick();
        // Tapping the price shows its card as one more marker.
        waitUntil("the card", () -> markers(map).size() == prices + 1);
        View card = null;
        // A marker whose own tag is at least the number of prices is taken as the card; for
        // example, with 3 prices, tags 0–2 are prices and a tag of 3 or more is the card.
        for (View marker : markers(map))
            if ((int) ((Marker) marker.getTag()).getTag() >= prices) card = marker;
        assertEquals(41.3111, ((Marker) card.getTag()).getPosition().latitude, 0);
        card.performClick();
        waitUntil("the flat", () -> shown(activity) instanceof ViewFlat && shown(activity).getView() != null);
        assertTrue(texts(shown(activity).getView()).contains("Flat for rent"));
        // Property 1, with 2 photos and 34 views before it was opened.
        assertDetail(shown(activity), "1", 2, 34);
    }

    @Test
    public void listItemOpensTheLand() throws Exception {
        Fragment land = openFromList("Land", SAMARKAND, "Land for sale");
        assertTrue(land instanceof ViewLand);
        assertDetail(land, "2", 1, 12);
    }

    @Test
    public void listItemOpensTheHouse() throws Exception {
        Fragment house = openFromList("House", TASHKENT, "House for sale");
        assertTrue(house instanceof ViewHouse);
        assertDetail(house, "3", 2, 51);
    }

    @Test
    public void listItemOpensTheCountryHouse() throws Exception {
        Fragment countryHouse = openFromList("Country house", TASHKENT, "Country house for rent");
        assertTrue(countryHouse instanceof ViewCountryHouse);
        assertDetail(countryHouse, "4", 1, 8);
    }

    @Test
    public void listItemOpensTheHostel() throws Exception {
        Fragment hostel = openFromList("Hostel", BUKHARA, "Hostel");
        assertTrue(hostel instanceof ViewHotel);
        // The hostel shows its price range as "10-25" followed by the currency string.
        assertTrue(texts(hostel.getView()).contains("10-25 " + hostel.getString(R.string.coin)));
        assertDetail(hostel, "5", 1, 20);
        // Lets the share store photo 1 in the media store.
        mediaStoreTakesPhotos("1");
        hostel.getView().findViewById(R.id.share).performClick();
        // The share text writes the same range with spaces around the dash, on its third line.
        assertEquals("10 - 25 " + hostel.getString(R.string.coin), shared((MainActivity) hostel.getActivity(), "Hostel")[2]);
    }

    @Test
    public void listItemOpensTheCommercialProperty() throws Exception {
        Fragment shop = openFromList("Commercial", FERGANA, "Shop for rent");
        assertTrue(shop instanceof ViewCommercial);
        assertDetail(shop, "7", 1, 5);
    }

    /** Opens a property as a shared link does. */
    static MainActivity openById(String id, String type) {
        // The link carries the id and the type as query parameters; the tests pass the same value
        // for both.
        MainActivity activity = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?propertyID=" + id + "&type=" + type)));
        waitUntil("property " + id, () -> shown(activity).getView() != null && texts(shown(activity).getView()).contains(titleOf(id)));
        return activity;
    }

    /**
     * The stored title of the property; failures from the API are rethrown unchecked so the method
     * can be used inside wait conditions.
     */
    static String titleOf(String id) {
        try {
            return stored(id).getTitle();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The lines of the text handed to the share sheet: the link, the title, then the listing's own figures. */
    static String[] shared(MainActivity activity, String title) {
        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then
        // removes it, so the next call sees the next started intent.
        waitUntil("the share sheet", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals(title, lines[1]);
        return lines;
    }

    /** The device's media store takes the shared photos. */
    static void mediaStoreTakesPhotos(String... ids) {
        // Opening an output stream on EXTERNAL_CONTENT_URI plus the id then yields a fresh
        // in-memory stream, so saving the photo succeeds.
        for (String id : ids)
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), ByteArrayOutputStream::new);
    }

    @Test
    public void shareHandsALinkThatOpensThePropertyToTheShareSheet() {
        // The house has two photos.
        mediaStoreTakesPhotos("1", "2");
        MainActivity activity = openCountry("House", TASHKENT);
        View card = listItem(activity, "House for sale");
        // Share is tapped only once the card's photo has loaded.
        waitUntil("the card's photo", () -> ((ImageView) card.findViewById(R.id.image)).getDrawable() != null);
        card.findViewById(R.id.share).performClick();
        String fromCard = shared(activity, "House for sale")[0];
        card.performClick();
        waitUntil("the house", () -> shown(activity) instanceof ViewHouse && shown(activity).getView() != null);
        shown(activity).getView().findViewById(R.id.share).performClick();
        String fromScreen = shared(activity, "House for sale")[0];
        // The card and the detail screen must hand out the same value in their "link" query
        // parameter.
        assertEquals(Uri.parse(fromCard).getQueryParameter("link"), Uri.parse(fromScreen).getQueryParameter("link"));
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(fromCard));
        // The shared link must resolve to MainActivity, so opening it lands back in the app.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        MainActivity opened = startMain(open);
        waitUntil("the shared house", () -> shown(opened) instanceof ViewHouse && shown(opened).getView() != null
                && texts(shown(opened).getView()).contains("House for sale"));
    }

    /**
     * The first save has an empty message and must set an error on the field; the second save,
     * with text, must bring up a popup saying "Report sent".
     */
    static void report(MainActivity activity, String text) {
        shown(activity).getView().findViewById(R.id.report_rel).performClick();
        View form = popup().getContentView();
        EditText message = form.findViewById(R.id.message);
        form.findViewById(R.id.save).performClick();
        assertNotNull(message.getError());
        message.setText(text);
        form.findViewById(R.id.save).performClick();
        waitUntil("the backend's answer", () -> popup() != null && texts(popup().getContentView()).contains("Report sent"));
    }

    @Test
    public void reportAPropertyAlsoWhenOpenedById() throws Exception {
        login("+998903333333", "buyer123");
        // Properties 1, 3 and 4 are opened by link and the land from its list, so reporting is
        // checked on both paths.
        report(openById("1", "1"), "The photos show another flat");
        report(openById("3", "3"), "Sold last month");
        report(openById("4", "4"), "Wrong price");
        report((MainActivity) openFromList("Land", SAMARKAND, "Land for sale").getActivity(), "No road access");
    }

    @Test
    public void callTheOwnerOrTheHotelWhereTheListingAllows() throws Exception {
        login("+998903333333", "buyer123");
        // With CALL_PHONE granted up front, a tap starts the call straight away and no permission
        // request comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity flat = openById("1", "1");
        shown(flat).getView().findViewById(R.id.phone_rel).performClick();
        Intent call = shadowOf(flat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+998901111111", call.getDataString());

        MainActivity house = openById("3", "3");
        // Property 3's listing hides the phone row.
        assertFalse(shown(house).getView().findViewById(R.id.phone_rel).isShown());

        // Property 6 shows a hotel number in its mobile field, and tapping that field places the
        // call.
        MainActivity hotel = openById("6", "6");
        TextView number = shown(hotel).getView().findViewById(R.id.mobile);
        assertEquals("+998902222222", number.getText().toString());
        number.performClick();
        assertEquals("tel:+998902222222", shadowOf(hotel).getNextStartedActivity().getDataString());
    }

    @Test
    public void directionsToTheAddress() {
        // Property 4's address comes from StreetGeocoder. The navigation intent carries its
        // coordinates to four decimals and is bound to a single maps package.
        MainActivity activity = openById("4", "4");
        TextView address = shown(activity).getView().findViewById(R.id.address);
        assertEquals(STREET, address.getText().toString());
        address.performClick();
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=41.5500,70.0200", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    /** Taps the view and waits for the backend's answer, while which the progress bar shows. */
    static void tapAndWait(MainActivity activity, View view) {
        view.performClick();
        View progress = activity.findViewById(R.id.progressBar);
        // The progress bar must show right after the tap and hide once the answer arrives, so the
        // wait marks the end of the request.
        assertTrue(progress.isShown());
        waitUntil("the backend's answer", () -> !progress.isShown());
    }

    @Test
    public void starOnAListCardAddsAndASecondTapRemoves() throws Exception {
        User me = login("+998903333333", "buyer123");
        MainActivity activity = openCountry("Flat", TASHKENT);
        // The first tap adds flat 1 and fills the star; the second tap removes it and empties the
        // star again.
        ImageView star = listItem(activity, "Flat for rent").findViewById(R.id.fav);
        tapAndWait(activity, star);
        assertEquals(Collections.singletonList("1"), favourites(me));
        assertEquals(R.drawable.fav_fill, shadowOf(star.getDrawable()).getCreatedFromResId());
        tapAndWait(activity, star);
        assertTrue(favourites(me).isEmpty());
        assertEquals(R.drawable.fav_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesScreenListsThemOpensTheirDetailAndRemoves() throws Exception {
        User me = login("+998903333333", "buyer123");
        // Properties 1 and 7 are put into favourites straight through the API before the app
        // opens.
        api().addToFav("en", "1").execute();
        api().addToFav("en", "7").execute();
        MainActivity activity = openCountry("Flat", TASHKENT);
        activity.findViewById(R.id.fav_icon).performClick();
        waitUntil("the favourites screen", () -> shown(activity) instanceof Fav && shown(activity).getView() != null);
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycler);
        waitUntil("the favourites", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Only checks that the flat's row is present before the shop is opened.
        row(list, "Flat for rent");
        row(list, "Shop for rent").performClick();
        waitUntil("the shop", () -> shown(activity) instanceof ViewCommercial && shown(activity).getView() != null
                && texts(shown(activity).getView()).contains("Shop for rent"));
        shown(activity).getView().findViewById(R.id.back).performClick();
        // Back returns to the favourites screen.
        waitUntil("the favourites again", () -> shown(activity) instanceof Fav);

        // The row is looked up again, because the list may have rebound its rows while the shop
        // was shown.
        tapAndWait(activity, row(list, "Flat for rent").findViewById(R.id.fav));
        // Both the adapter count and the shown rows must drop the flat, and the backend must keep
        // only 7.
        waitUntil("the flat gone", () -> list.getAdapter().getItemCount() == 1 && item(list, "Flat for rent") == null);
        assertEquals(Collections.singletonList("7"), favourites(me));
    }
}
