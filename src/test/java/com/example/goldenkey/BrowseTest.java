/*
 * Drives property browsing against the per-test backend. A type chosen on the home map's strip,
 * followed by a tap on a country marker, opens a PropertyTab, whose list, paging, map mode and
 * search popup are then checked. The helpers find map markers through their "marker:" content
 * descriptions. They step through RecyclerViews one position at a time with a forced measure and
 * layout pass, so rows outside the viewport get view holders. They also take the progress bar
 * going GONE as the sign that a backend answer has been applied. Tests that need extra listings
 * log in and post them through the API before starting MainActivity.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.proprtytab.PropertyTab;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.slider.RangeSlider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BrowseTest extends AppTest {

    /** The marker views on a map, found by their "marker:" + tag description. */
    static List<View> markers(View root, int id) {
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches any description containing "marker:", so
        // every marker view under the map comes back, in view-tree order.
        MapView map = root.findViewById(id);
        ArrayList<View> found = new ArrayList<>();
        map.findViewsWithText(found, "marker:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /** Scrolls the list row by row, laying it out, until a row shows text; taps that row. */
    static void tap(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Each position is tried once. If no row's shown texts include text, the test fails naming
        // it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // scrollToPosition only requests a layout. layout(list) runs that layout now, so
            // findViewHolderForAdapterPosition can return the holder for i.
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text);
    }

    /**
     * Re-measures the view at its current size with EXACTLY specs and lays it out in place. This
     * runs a pending layout without waiting for a frame; a view still sized 0 stays 0.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    static PropertyTab tab(MainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Null while the container holds another fragment or before the tab's view exists, so
        // waiting on tab(activity) != null waits for a tab whose views can be queried.
        return f instanceof PropertyTab && f.getView() != null ? (PropertyTab) f : null;
    }

    /** The titles the property list shows, in order. */
    static List<String> titles(PropertyTab tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        // A hidden list, as in map mode or when the empty-result text shows, yields no titles
        // rather than the rows it last held.
        if (list.getAdapter() == null || !list.isShown()) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Every row is expected to have an R.id.title TextView.
            out.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    /** On the home map, picks the type, then taps the country marker at that latitude. */
    static PropertyTab open(MainActivity activity, String type, double lat) {
        RecyclerView strip = activity.findViewById(R.id.recycler);
        // The home strip is complete once all seven types are bound.
        waitUntil("types", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 7);
        View root = activity.findViewById(R.id.container);
        // the first type's countries come first, or their late answer replaces the chosen type's markers
        waitUntil("the first type's countries", () -> !markers(root, R.id.mapView).isEmpty());
        tap(strip, type);
        View progress = activity.findViewById(R.id.progressBar);
        // Waiting for the progress bar to hide makes sure the markers belong to the chosen type,
        // not the one shown before the tap.
        waitUntil("the country marker", () -> !progress.isShown() && country(root, lat) != null);
        country(root, lat).performClick();
        waitUntil("the property tab", () -> tab(activity) != null);
        return tab(activity);
    }

    static View country(View root, double lat) {
        for (View v : markers(root, R.id.mapView)) {
            // A marker's tag is its Marker. A latitude within 0.01 counts as a match: SAMARKAND,
            // 39.6542, matches a marker at 39.65 because the gap of 0.0042 is under 0.01.
            if (Math.abs(((Marker) v.getTag()).getPosition().latitude - lat) < 0.01) return v;
        }
        return null;
    }

    /** Opens the tab's search popup (laid out as the looper runs its frame). */
    static View openSearch(PropertyTab tab) {
        // popup() returns the newest showing popup; if the tap opened none, getContentView below
        // fails on null.
        tab.getView().findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup().getContentView();
    }

    /** Taps a button of the popup (or the tab) and waits for the backend's answer; the titles shown. */
    static List<String> answer(MainActivity activity, PropertyTab tab, View button) {
        button.performClick();
        View progress = activity.findViewById(R.id.progressBar);
        waitUntil("the answer", () -> progress.getVisibility() == View.GONE);
        return titles(tab);
    }

    /** Searches from a fresh popup after choose has set it up. */
    static List<String> search(MainActivity activity, PropertyTab tab, Consumer<View> choose) {
        View popup = openSearch(tab);
        choose.accept(popup);
        return answer(activity, tab, popup.findViewById(R.id.search));
    }

    /** Drags the slider thumb nearest to value onto value. */
    static void slide(RangeSlider slider, float value) {
        // Maps value to a touch x as the track's side padding plus value's share of valueTo across
        // the track width, which assumes a range starting at 0. With valueTo 1000, the value 200
        // lands at padding + 0.2 × track width.
        float x = slider.getTrackSidePadding() + value / slider.getValueTo() * slider.getTrackWidth();
        float y = slider.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The slider moves the thumb nearest the touch-down point. The one-pixel move out and back
        // gives it a drag to follow, so the release happens exactly at x.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Latitudes of the seeded countries' markers, matched by country() within 0.01.
     */
    static final double TASHKENT = 41.2995, SAMARKAND = 39.6542, FERGANA = 40.3842;
    // Tashkent's listings, newest first
    static final String COUNTRY_HOUSE = "Country house for rent", FLAT = "Flat for rent", HOUSE = "House for sale";

    @Test
    public void aTypeThenACountryOpensThatCountrysPropertiesOfThatType() {
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Land", SAMARKAND);
        waitUntil("the list", () -> !titles(tab).isEmpty());
        assertEquals(List.of("Land for sale"), titles(tab));
    }

    @Test
    public void theTabPagesTheListShowsPriceMarkersAndRemembersTheMapView() throws Exception {
        login("+998902222222", "agency123");
        Api_Service api = Config.getClient_authorization(RuntimeEnvironment.getApplication()).create(Api_Service.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        for (int i = 1; i <= 11; i++) {
            MultipartBody.Part[] photo = {MultipartBody.Part.createFormData("image[]", "image.png",
                    RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))};
            // Latitude 40.38 + i/1000 gives each plot its own position, from 40.381 for plot 1 to
            // 40.391 for plot 11, so each gets its own map marker.
            assertTrue(api.addPropertyLand("en", 4, text("Plot " + i), text("Участок " + i), 1000 * i, text("sale"), 2, 500,
                    text("garden"), 40.38 + i / 1000.0, 71.78, 1, 1, photo).execute().isSuccessful());
        }
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Land", FERGANA);
        TextView count = tab.getView().findViewById(R.id.no);
        waitUntil("the first page", () -> count.getText().toString().equals("10 properties"));
        // scrolling near the end of the list loads the second page; a scroll while offline sends
        // nothing and does not stop the next one
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app see the device as offline; the saved info is
        // restored below.
        shadowOf(network).setActiveNetworkInfo(null);
        list.scrollToPosition(9);
        layout(list);
        shadowOf(Looper.getMainLooper()).idle();
        // The count staying at ten shows that the offline scroll loaded nothing.
        assertEquals("10 properties", count.getText().toString());
        shadowOf(network).setActiveNetworkInfo(online);
        // Scrolling back to the top and down again gives the list a fresh scroll near its end,
        // which must still load the second page.
        list.scrollToPosition(0);
        layout(list);
        list.scrollToPosition(9);
        layout(list);
        waitUntil("the second page", () -> count.getText().toString().equals("11 properties"));
        List<String> plots = titles(tab);
        // Sorted because the order is not under test. String order puts "Plot 10" and "Plot 11"
        // before "Plot 2".
        Collections.sort(plots);
        assertEquals(List.of("Plot 1", "Plot 10", "Plot 11", "Plot 2", "Plot 3", "Plot 4", "Plot 5", "Plot 6", "Plot 7", "Plot 8", "Plot 9"), plots);

        // The map icon switches the tab to its map. Every loaded plot gets a price marker, eleven
        // here, and the list hides.
        tab.getView().findViewById(R.id.mapicon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, markers(tab.getView(), R.id.map).size());
        assertFalse(tab.getView().findViewById(R.id.recycler).isShown());

        // Back returns to the home map. The tab reopened for the same country starts on its map,
        // with the first page's ten markers and the list icon offered.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the home map", () -> tab(activity) == null);
        View root = activity.findViewById(R.id.container);
        waitUntil("the country marker", () -> country(root, FERGANA) != null);
        country(root, FERGANA).performClick();
        waitUntil("the property tab", () -> tab(activity) != null);
        PropertyTab again = tab(activity);
        waitUntil("price markers", () -> markers(again.getView(), R.id.map).size() == 10);
        assertTrue(again.getView().findViewById(R.id.listicon).isShown());
    }

    @Test
    public void theTypeStripFiltersByType() {
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Flat", TASHKENT);
        waitUntil("the flats", () -> titles(tab).equals(List.of(FLAT)));
        // recycler1 is the tab's own type strip, separate from the home screen's.
        tap(tab.getView().findViewById(R.id.recycler1), "Country house");
        waitUntil("the country houses", () -> titles(tab).equals(List.of(COUNTRY_HOUSE)));
    }

    @Test
    public void aReconnectKeepsTheChosenTypeMarkedOnTheMap() {
        MainActivity activity = startMain(new Intent());
        RecyclerView strip = activity.findViewById(R.id.recycler);
        waitUntil("types", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 7);
        View root = activity.findViewById(R.id.container);
        waitUntil("the first type's countries", () -> !markers(root, R.id.mapView).isEmpty());
        tap(strip, "Land");
        RecyclerView.Adapter<?> chosen = strip.getAdapter();
        // A connectivity broadcast makes the home screen fetch its types again. A different
        // adapter instance on the strip shows that the reload has been bound.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the types again", () -> strip.getAdapter() != chosen);
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            layout(strip);
            TextView name = strip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name);
            // After the reload, only the type chosen before it is drawn black, and all the others
            // gray.
            int colour = activity.getColor(name.getText().toString().equals("Land") ? R.color.black : R.color.gray);
            assertEquals(name.getText().toString(), colour, name.getCurrentTextColor());
        }
    }

    @Test
    public void theSearchPopupFiltersByTextOwnerAndSaleOrRent() {
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Flat", TASHKENT);
        waitUntil("the flats", () -> titles(tab).equals(List.of(FLAT)));
        // "All" also drops the type the tab opened with
        assertEquals(List.of(COUNTRY_HOUSE, FLAT, HOUSE), search(activity, tab, p -> p.findViewById(R.id.all_rel).performClick()));
        // The popup keeps its earlier choices, such as "All", between opens, so each expectation
        // builds on the searches before it.
        assertEquals(List.of(HOUSE), search(activity, tab, p -> ((EditText) p.findViewById(R.id.search_txt)).setText("garden")));
        assertEquals(List.of(FLAT, HOUSE), search(activity, tab, p -> p.findViewById(R.id.owner_rel).performClick()));
        // Where owner_rel leaves the flat and the house, realestate_rel leaves only the country
        // house.
        assertEquals(List.of(COUNTRY_HOUSE), search(activity, tab, p -> p.findViewById(R.id.realestate_rel).performClick()));
        assertEquals(List.of(FLAT), search(activity, tab, p -> {
            p.findViewById(R.id.owner_rel).performClick();
            ((RadioGroup) p.findViewById(R.id.saleorrent)).getChildAt(1).performClick();
        }));
        assertEquals(List.of(HOUSE), search(activity, tab, p -> ((RadioGroup) p.findViewById(R.id.saleorrent)).getChildAt(0).performClick()));
    }

    @Test
    public void theSearchPopupFiltersByPriceTypeRoomsAndBathrooms() {
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Flat", TASHKENT);
        waitUntil("the flats", () -> titles(tab).equals(List.of(FLAT)));
        // the lower thumb to 200, the upper stays at the top (any price)
        assertEquals(List.of(FLAT, HOUSE), search(activity, tab, p -> {
            p.findViewById(R.id.all_rel).performClick();
            slide(p.findViewById(R.id.slider), 200);
        }));
        // From 200 up to 1000, the nearest thumb to 700 is the lower one, so the range becomes
        // 700–1000.
        assertEquals(List.of(FLAT), search(activity, tab, p -> slide(p.findViewById(R.id.slider), 700)));
        assertEquals(List.of(HOUSE), search(activity, tab, p -> {
            // Sliding to 0 moves the lower thumb back to the bottom. Sliding to 1000 picks the
            // upper thumb, which is already there, so the full price range is restored.
            slide(p.findViewById(R.id.slider), 0);
            slide(p.findViewById(R.id.slider), 1000);
            p.findViewById(R.id.type_rel).performClick();
            tap(p.findViewById(R.id.property_type_recycler), "House");
            tap(p.findViewById(R.id.recycler_bathrooms), "2");
        }));
        assertEquals(List.of(), search(activity, tab, p -> tap(p.findViewById(R.id.recycler_rooms), "4")));
        // With nothing matching four rooms, the list hides and the tab's empty-result text shows.
        assertTrue(tab.getView().findViewById(R.id.text).isShown());
        assertEquals(List.of(HOUSE), search(activity, tab, p -> tap(p.findViewById(R.id.recycler_rooms), "5")));
    }

    @Test
    public void theSearchPopupSortsResetsAndKeepsItsChoicesWhenReopened() {
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Flat", TASHKENT);
        waitUntil("the flats", () -> titles(tab).equals(List.of(FLAT)));
        // "Highest price" sorts the three listings by price, highest first.
        assertEquals(List.of(HOUSE, FLAT, COUNTRY_HOUSE), search(activity, tab, p -> {
            p.findViewById(R.id.all_rel).performClick();
            tap(p.findViewById(R.id.filter_recycler), "Highest price");
        }));
        // With the lowest price first, rent only and a floor of 100, two rentals remain.
        assertEquals(List.of(COUNTRY_HOUSE, FLAT), search(activity, tab, p -> {
            tap(p.findViewById(R.id.filter_recycler), "Lowest price");
            ((RadioGroup) p.findViewById(R.id.saleorrent)).getChildAt(1).performClick();
            slide(p.findViewById(R.id.slider), 100);
        }));
        // reopened, it shows the choices and draws
        View popup = openSearch(tab);
        // The reopened popup still shows the rent button checked and the thumbs at 100 and 1000.
        assertTrue(((RadioButton) ((RadioGroup) popup.findViewById(R.id.saleorrent)).getChildAt(1)).isChecked());
        assertEquals(List.of(100f, 1000f), ((RangeSlider) popup.findViewById(R.id.slider)).getValues());
        // Reset drops every filter, bringing back all three listings in their default order.
        assertEquals(List.of(COUNTRY_HOUSE, FLAT, HOUSE), answer(activity, tab, popup.findViewById(R.id.reset_search)));
    }

    @Test
    public void onTheMapThePropertyCardsLeaveTheTypeFilterAlone() {
        // The view type stored before startup makes the tab open on its map rather than its list.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setViewType(1);
        MainActivity activity = startMain(new Intent());
        PropertyTab tab = open(activity, "Flat", TASHKENT);
        waitUntil("the flat's marker", () -> markers(tab.getView(), R.id.map).size() == 1);
        search(activity, tab, p -> p.findViewById(R.id.all_rel).performClick());
        ViewGroup map = tab.getView().findViewById(R.id.map);
        // three price markers, then their three hidden cards as the photos arrive
        waitUntil("the cards", () -> map.getChildCount() == 6);
        assertEquals(3, markers(tab.getView(), R.id.map).size());
        // Restricting to rent leaves two of the three listings, so one price marker goes.
        search(activity, tab, p -> ((RadioGroup) p.findViewById(R.id.saleorrent)).getChildAt(1).performClick());
        assertEquals(2, markers(tab.getView(), R.id.map).size());
    }

    /**
     * Wraps a string as a text/plain part for the multipart calls.
     */
    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }
}
