/*
 * Drives the Add property screen in Robolectric the way a user would: it logs in through the
 * backend, opens the form from the bottom bar, fills the general part and then the kind-specific
 * fields under R.id.additional, and saves. After each tap, control goes back to the main looper
 * through waitUntil, so backend answers and UI updates land before the next step reads the screen.
 * After a save, a test reads the newest property back through the app's authorized client. It
 * compares the stored title, price, photos, pin coordinates and details with what was entered,
 * then looks for the card in My properties. Other tests cover the package and login gates, the
 * eight-photo limit, refused required fields, and failed sends that must leave Save usable again.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.addproperty.AddProperty;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class AddPropertyTest extends AppTest {

    // ---- helpers: the screen as a user sees it ----

    /** Logs in and starts the app on its home screen. */
    static MainActivity start(String phone, String password) throws Exception {
        // The user is stored in shared preferences before the activity is built, so MainActivity
        // starts already logged in; reversing the two calls would start it as a guest.
        login(phone, password);
        return startMain(new Intent());
    }

    /** Opens Add property from the bottom bar and waits for the backend's countries and types. */
    static View openAdd(MainActivity activity) {
        // Tapping Add before the package flag is true sends the user to Packages instead of the
        // form, as the second test shows, so the flag is polled until the app's package check has
        // set it.
        waitUntil("package flag", () -> SharedPrefManager.getInstance(activity).getPackage());
        activity.findViewById(R.id.navigation_add).performClick();
        // The tap swaps the fragment in R.id.container, which is what shown() reads.
        waitUntil("add property", () -> shown(activity) instanceof AddProperty);
        View form = shown(activity).getView();
        RecyclerView countries = form.findViewById(R.id.country_recycler);
        RecyclerView types = form.findViewById(R.id.property_type_recycler);
        // The two adapters are set only once the backend's lists arrive; row() and choose() later
        // index into them and need them non-null.
        waitUntil("countries and types", () -> countries.getAdapter() != null && types.getAdapter() != null);
        return form;
    }

    /** Opens a drop-down and picks its item at index. */
    static void choose(View root, int header, int list, int index) {
        // index counts laid-out children, not adapter positions, so it must fall within the rows
        // the list has laid out on screen; the wait below holds until that many children exist.
        root.findViewById(header).performClick();
        RecyclerView recycler = root.findViewById(list);
        waitUntil("list " + index, () -> recycler.isShown() && recycler.getChildCount() > index);
        recycler.getChildAt(index).performClick();
        // A condition that is already true makes waitUntil idle the looper exactly once and
        // return, which flushes the work posted by the click.
        waitUntil("idle", () -> true);
    }

    /**
     * setText goes straight into the field without a keyboard, but any TextWatcher on it still
     * fires.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** PNG files in the cache dir, as a gallery hands them back. */
    static List<Uri> pictures(int count) throws Exception {
        // Each picture is a separate temp file with a unique name in the app's cache dir, so
        // repeated calls in one test never overwrite earlier picks.
        List<Uri> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // A 4 by 4 ARGB bitmap is enough for a real, decodable PNG while keeping the files
                // tiny.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.add(Uri.fromFile(file));
        }
        return out;
    }

    /** Taps the photo box and answers the gallery with the pictures. */
    static void pick(MainActivity activity, View form, List<Uri> uris) {
        form.findViewById(R.id.images_rel).performClick();
        // The tap must have started an activity for result; the assert checks that the app asked
        // for content with ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        Intent data = new Intent();
        // A multi-select result comes back as ClipData, so the first Uri seeds the clip and the
        // rest are appended; uris must hold at least one entry. With three pictures the clip holds
        // three items.
        ClipData clip = ClipData.newRawUri("", uris.get(0));
        for (int i = 1; i < uris.size(); i++) clip.addItem(new ClipData.Item(uris.get(i)));
        data.setClipData(clip);
        // Delivers the answer to the activity's result handler as RESULT_OK, as the gallery would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        waitUntil("idle", () -> true);
    }

    static int photos(View form) {
        RecyclerView recycler = form.findViewById(R.id.images_recycler);
        // Zero means no pick has set the adapter yet; otherwise the count covers all photos, not
        // just the visible ones.
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** Drags the map under the pin, reads the pin's spot and confirms it. */
    static LatLng place(View form) {
        // The tap shows the map; the wait on a non-zero width is needed because drag() starts at
        // the view's centre, computed from its size.
        form.findViewById(R.id.addto_map_rel).performClick();
        MapView mapView = form.findViewById(R.id.mapView);
        waitUntil("map shown", () -> mapView.isShown() && mapView.getWidth() > 0);
        // Moves 40 px right and 30 px up, so the camera moves and the pin ends over a different
        // spot than the start.
        drag(mapView, 40, -30);
        // A one-element array lets the callback, which may run on a later looper pass, hand the
        // map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        waitUntil("map", () -> map[0] != null);
        // The pin is taken as the MapView's last child. Its tip is the horizontal centre of its
        // bottom edge: left 100, width 40 and bottom 300 give the point (120, 300), which the
        // projection turns into a LatLng.
        View pin = mapView.getChildAt(mapView.getChildCount() - 1);
        LatLng spot = map[0].getProjection().fromScreenLocation(new Point(pin.getLeft() + pin.getWidth() / 2, pin.getBottom()));
        // Confirms the spot; the returned LatLng is later compared with the stored coordinates by
        // assertPlace.
        form.findViewById(R.id.getaddress).performClick();
        return spot;
    }

    static void drag(View view, float dx, float dy) {
        // All four events share the down time t and are spaced 10 ms apart. From centre (w/2, h/2)
        // the finger moves to (+dx/2, +dy/2) and then to (+dx, +dy), where it lifts, so the map
        // sees a drag and not a tap.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The common part of the form: country, type, price, sale or rent, photos and place. */
    static LatLng fillGeneral(MainActivity activity, View form, String kind, String price, boolean rent, int photoCount) throws Exception {
        // The country and type are found by label with row(), which scrolls, so their positions in
        // the lists do not matter; the type label decides which extra fields appear under
        // R.id.additional.
        form.findViewById(R.id.country_rel).performClick();
        row(form.findViewById(R.id.country_recycler), "Samarkand");
        form.findViewById(R.id.type_rel).performClick();
        row(form.findViewById(R.id.property_type_recycler), kind);
        // A null price leaves the field untouched, as hotels use a min and max price instead. An
        // empty string is still typed, which the refusal test uses to leave the price blank.
        if (price != null) type(form, R.id.price, price);
        // The radio choice sets sale or rent, which the tests later see both in sale_rent and in
        // the generated title.
        if (rent) ((RadioButton) form.findViewById(R.id.rent)).performClick();
        else ((RadioButton) form.findViewById(R.id.sale)).performClick();
        ((EditText) form.findViewById(R.id.description)).setText("Near the Registan");
        // Photos are picked before placing the pin, so the map step is the last one and its LatLng
        // is what the caller gets back.
        pick(activity, form, pictures(photoCount));
        return place(form);
    }

    /** Saves and waits for the backend's answer to close the form. */
    static void save(MainActivity activity, View form) {
        form.findViewById(R.id.save).performClick();
        // The form closes only after the backend accepts the save. A refused save leaves it open,
        // and the wait fails after its 1500 rounds of at least 10 ms each, roughly 15 s.
        waitUntil("form closed", () -> !(shown(activity) instanceof AddProperty));
    }

    /** My properties' first page, newest first, read back through the app's own client. */
    static List<PropertyModel> mine(MainActivity activity) throws Exception {
        // Builds the same authorized client the app uses, with the token stored by login(), so it
        // reads the backend as the logged-in owner.
        Api_Service api = Config.getClient_authorization(activity).create(Api_Service.class);
        String me = SharedPrefManager.getInstance(activity).getUser().getId();
        // Asks for page 1 in English for this user, with every filter left blank or zero; the
        // body's payload is the list of properties.
        return api.myProperties("en", me, "", "", "", 0.0, 0.0, "", "", "", "", "", "", 1, "").execute().body().getPayload();
    }

    static PropertyModel newest(MainActivity activity) throws Exception {
        // Throws IndexOutOfBoundsException if the owner has no properties, which fails the test.
        return mine(activity).get(0);
    }

    static void assertPlace(LatLng spot, PropertyModel property) {
        // The backend stores the coordinates as strings; they are parsed and must match the pin's
        // LatLng to within 1e-6 degrees.
        assertEquals(spot.latitude, Double.parseDouble(property.getLat_loc()), 1e-6);
        assertEquals(spot.longitude, Double.parseDouble(property.getLong_loc()), 1e-6);
    }

    /** Scrolls a list to the row holding label and taps it. */
    static void row(RecyclerView rows, String label) {
        // Without an adapter, getItemCount below would throw, so the scan waits for one first.
        waitUntil("rows", () -> rows.getAdapter() != null);
        // Each adapter position is scrolled into view in turn, and the laid-out children are
        // searched. This reaches rows far down the list that were never laid out, at the cost of
        // rechecking the visible ones on every step.
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            waitUntil("idle", () -> true);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // hasText matches the exact text even in hidden TextViews, so a row counts as soon
                // as it holds the label anywhere inside it.
                if (hasText(row, label)) {
                    row.performClick();
                    waitUntil("idle", () -> true);
                    return;
                }
            }
        }
        // Reached only after every position has been scrolled to without a match.
        fail("no row " + label);
    }

    /** The card in the list showing title, scrolled into view; null if none. */
    static View card(RecyclerView list, String title) {
        // Unlike row(), this does not wait for an adapter; callers pass the list from
        // myProperties(), which has already waited for one.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            waitUntil("idle", () -> true);
            for (int i = 0; i < list.getChildCount(); i++)
                if (hasText(list.getChildAt(i), title)) return list.getChildAt(i);
        }
        // Null rather than a failure, so tests assert on it themselves.
        return null;
    }

    /** Opens My properties from the drawer and returns its list once loaded. */
    static RecyclerView myProperties(MainActivity activity) {
        // The label comes from the string resource, so it matches the drawer row in whatever
        // locale the app uses.
        drawer(activity, activity.getString(R.string.my_properities));
        waitUntil("my properties", () -> shown(activity) instanceof MyProperties);
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycler);
        // Waits for at least one laid-out card, not just an adapter, so card() has rows to scan.
        waitUntil("my list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    // ---- job 1: open the form ----

    @Test
    public void addPropertyOpensWithTheBackendsCountriesAndTypes() throws Exception {
        // This account already has a package, so openAdd's flag wait succeeds.
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        form.findViewById(R.id.country_rel).performClick();
        RecyclerView countries = form.findViewById(R.id.country_recycler);
        waitUntil("countries shown", () -> countries.getChildCount() > 0);
        // getItemCount counts every row, laid out or not; texts() below only sees shown TextViews,
        // so the checked label must be in a row already on screen.
        assertEquals(8, countries.getAdapter().getItemCount());
        assertTrue(texts(countries).contains("Samarkand"));
        form.findViewById(R.id.type_rel).performClick();
        RecyclerView types = form.findViewById(R.id.property_type_recycler);
        waitUntil("types shown", () -> types.getChildCount() > 0);
        assertEquals(7, types.getAdapter().getItemCount());
        assertTrue(texts(types).contains("Country house"));
    }

    @Test
    public void withoutAPackageAddSendsToPackagesAndAGuestSeesTheLoginPopup() throws Exception {
        // This account has no package, so the Add tab leads to Packages instead of the form.
        MainActivity buyer = start("+998903333333", "buyer123");
        buyer.findViewById(R.id.navigation_add).performClick();
        waitUntil("packages", () -> shown(buyer) instanceof Packages);

        // Logging out clears the stored user, so the next activity starts as a guest, and Add must
        // raise the login popup instead of opening the form.
        SharedPrefManager.getInstance(buyer).logout();
        MainActivity guest = startMain(new Intent());
        guest.findViewById(R.id.navigation_add).performClick();
        waitUntil("login popup", () -> popup() != null && popup().getContentView().findViewById(R.id.login) != null);
        assertFalse(shown(guest) instanceof AddProperty);
    }

    // ---- job 2: photos ----

    @Test
    public void photosAreTakenUpToEightAndOneCanBeRemoved() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // Trace: 3 photos are taken; adding 6 would make 9, over the limit of eight, so the count
        // stays at 3 and the add8image toast shows; adding 5 then reaches exactly 8; removing the
        // first leaves 7.
        pick(activity, form, pictures(3));
        assertEquals(3, photos(form));
        pick(activity, form, pictures(6));
        assertEquals(3, photos(form));
        assertEquals(activity.getString(R.string.add8image), ShadowToast.getTextOfLatestToast());
        pick(activity, form, pictures(5));
        assertEquals(8, photos(form));
        RecyclerView recycler = form.findViewById(R.id.images_recycler);
        waitUntil("photos shown", () -> recycler.getChildCount() > 0);
        // The close button inside the first photo's row removes that photo.
        recycler.getChildAt(0).findViewById(R.id.close).performClick();
        waitUntil("idle", () -> true);
        assertEquals(7, photos(form));
    }

    // ---- job 3: each kind ----

    @Test
    public void addAFlat() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // A flat for sale, priced 52000, with 2 photos.
        LatLng spot = fillGeneral(activity, form, "Flat", "52000", false, 2);
        // The kind-specific fields are looked up under R.id.additional, where the form puts the
        // fields for the chosen type.
        View flat = form.findViewById(R.id.additional);
        type(flat, R.id.roomsflat, "3");
        type(flat, R.id.bathroomsflat, "2");
        type(flat, R.id.building_floor, "9");
        type(flat, R.id.floorofflat, "4");
        type(flat, R.id.sqmflat, "78");
        type(flat, R.id.yearfalt, "2015");
        type(flat, R.id.ceilingflat, "3");
        // The last argument of choose() is the child position in the opened list, so 0 is its
        // first row and 1 its second.
        choose(flat, R.id.buildingtype_flat_rel, R.id.buildingtype_flat_recycler, 0);
        choose(flat, R.id.flat_layout_rel, R.id.flat_layout_recycler, 1);
        choose(flat, R.id.type_of_building_rel, R.id.building_type_recycler, 0);
        choose(flat, R.id.internet_rel, R.id.internet_recycler, 0);
        choose(flat, R.id.ac_rel, R.id.ac_recycler, 1);
        choose(flat, R.id.cable_tv_rel, R.id.cable_tv_recycler, 0);
        choose(flat, R.id.balacone_rel, R.id.balacone_recycler, 0);
        choose(flat, R.id.furniture_rel, R.id.furniture_recycler, 1);
        choose(flat, R.id.renovation_rel, R.id.renovtion_recycler, 0);
        save(activity, form);

        PropertyModel p = newest(activity);
        // The stored type id and the generated title both come from the chosen type and the
        // sale/rent choice.
        assertEquals("1", p.getType_id());
        assertEquals("Flat For Sale", p.getTitle());
        assertEquals("52000", p.getPrice());
        assertEquals("sale", p.getSale_rent());
        assertEquals(2, p.getImages().size());
        assertPlace(spot, p);
        PropertyModel.Advanced_Details d = p.getAdvanced_details().get(0);
        assertEquals("3", d.getRooms());
        assertEquals("2", d.getBathrooms());
        assertEquals("4", d.getFloor_of_flat());
        assertEquals("78", d.getSq_m());
        // Internet was picked at position 0 and stored as "1", and AC at position 1 was stored as
        // "0", so on these yes/no lists the first row means yes.
        assertEquals("1", d.getInternet());
        assertEquals("0", d.getAc());
        assertNotNull(card(myProperties(activity), "Flat For Sale"));
    }

    @Test
    public void addLand() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // Land for rent, 1 photo; only the area and the kind of land are filled.
        LatLng spot = fillGeneral(activity, form, "Land", "9000", true, 1);
        View land = form.findViewById(R.id.additional);
        type(land, R.id.sqmland, "600");
        choose(land, R.id.kindLand_rel, R.id.kindLand_Recycler, 0);
        save(activity, form);

        PropertyModel p = newest(activity);
        assertEquals("Land For Rent", p.getTitle());
        assertEquals("rent", p.getSale_rent());
        assertEquals("9000", p.getPrice());
        assertEquals(1, p.getImages().size());
        assertPlace(spot, p);
        // The land's area in square metres comes back in the size field.
        assertEquals("600", p.getAdvanced_details().get(0).getSize());
        assertNotNull(card(myProperties(activity), "Land For Rent"));
    }

    @Test
    public void addAHouseWithFacilities() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        LatLng spot = fillGeneral(activity, form, "House", "120000", false, 3);
        View house = form.findViewById(R.id.additional);
        type(house, R.id.roomshouse, "5");
        type(house, R.id.bathroomsHouse, "2");
        type(house, R.id.floorHouse, "2");
        type(house, R.id.ceilingHouse, "3");
        type(house, R.id.sqmHouse, "180");
        type(house, R.id.sqmLandHouse, "400");
        type(house, R.id.yearHouse, "2010");
        choose(house, R.id.houseHeaterrel, R.id.houseHeater_recycler, 0);
        choose(house, R.id.houseSewagerel, R.id.houseSeweage_recycler, 0);
        choose(house, R.id.houseGasrel, R.id.houseGas_recycler, 0);
        choose(house, R.id.houseWaterrel, R.id.houseWater_recycler, 0);
        choose(house, R.id.houseElectricrel, R.id.houseElectric_recycler, 0);
        choose(house, R.id.houseConstructionrel, R.id.houseConstruction_recycler, 0);
        choose(house, R.id.houseConditionrel, R.id.houseCondition_recycler, 0);
        choose(house, R.id.type_of_house_rel, R.id.typOf_House_recycler, 0);
        choose(house, R.id.furniturerel, R.id.furniture_recycler, 0);
        choose(house, R.id.renovation_rel, R.id.renovtion_recycler, 0);
        choose(house, R.id.acHouse_rel, R.id.ac_recycler, 0);
        // Picking a facility before the list's adapter is set would be lost, so the test waits for
        // it first.
        RecyclerView facilities = house.findViewById(R.id.houseFacilties_recycler);
        waitUntil("facilities", () -> facilities.getAdapter() != null);
        // Facilities add up: positions 0 and then 2 are both kept, and they come back in that
        // order as Garage and Fireplace.
        choose(house, R.id.houseFacilitiesrel, R.id.houseFacilties_recycler, 0);
        choose(house, R.id.houseFacilitiesrel, R.id.houseFacilties_recycler, 2);
        save(activity, form);

        PropertyModel p = newest(activity);
        assertEquals("House For Sale", p.getTitle());
        assertEquals(3, p.getImages().size());
        assertPlace(spot, p);
        PropertyModel.Advanced_Details d = p.getAdvanced_details().get(0);
        assertEquals("5", d.getRooms());
        // sqmLandHouse is stored as land_sq_m, apart from the house's own area.
        assertEquals("400", d.getLand_sq_m());
        assertEquals(List.of("Garage", "Fireplace"), facilityTitles(d));
        assertNotNull(card(myProperties(activity), "House For Sale"));
    }

    /**
     * Keeps the stored order of facilities, so comparing with List.of also checks the order they
     * were picked in.
     */
    static List<String> facilityTitles(PropertyModel.Advanced_Details d) {
        List<String> out = new ArrayList<>();
        for (PropertyModel.Type_of_Business f : d.getFacilties()) out.add(f.getTitle_en());
        return out;
    }

    @Test
    public void addACountryHouseWithFacilities() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // A country house for rent at 300, with 1 photo.
        LatLng spot = fillGeneral(activity, form, "Country house", "300", true, 1);
        View dacha = form.findViewById(R.id.additional);
        type(dacha, R.id.roomscountry, "4");
        type(dacha, R.id.livingroomscountry, "2");
        type(dacha, R.id.sqmCountry, "150");
        type(dacha, R.id.floorCountry, "2");
        // The yes/no lists are wired when the facilities arrive, so a tap before them is lost.
        RecyclerView facilities = dacha.findViewById(R.id.countryFacilties_recycler);
        waitUntil("facilities", () -> facilities.getAdapter() != null);
        choose(dacha, R.id.renovationCountry_rel, R.id.renovationCountry_recycler, 0);
        choose(dacha, R.id.parking_rel, R.id.parking_recycler, 0);
        choose(dacha, R.id.kitchen_rel, R.id.kitchen_recycler, 0);
        // Summer kitchen and the other position-1 picks mean no; position 0 means yes, which is
        // why summer_pool and sauna below come back as "1".
        choose(dacha, R.id.summer_kitchen_rel, R.id.summerkitchen_recycler, 1);
        choose(dacha, R.id.pool_rel, R.id.pool_recycler, 0);
        choose(dacha, R.id.winter_pool_rel, R.id.winter_pool_recycler, 1);
        choose(dacha, R.id.sauna_rel, R.id.sauna_recycler, 0);
        choose(dacha, R.id.hammam_rel, R.id.hammam_recycler, 1);
        choose(dacha, R.id.countryFacilitiesrel, R.id.countryFacilties_recycler, 0);
        save(activity, form);

        PropertyModel p = newest(activity);
        assertEquals("Country House For Rent", p.getTitle());
        assertPlace(spot, p);
        PropertyModel.Advanced_Details d = p.getAdvanced_details().get(0);
        // The rooms field is stored as bed_rooms and the living rooms field as lving_Rooms.
        assertEquals("4", d.getBed_rooms());
        assertEquals("2", d.getLving_Rooms());
        assertEquals("1", d.getSummer_pool());
        assertEquals("1", d.getSauna());
        assertEquals(1, d.getFacilties().size());
        assertNotNull(card(myProperties(activity), "Country House For Rent"));
    }

    /** A hostel or a hotel: price range, phone and, for a hotel, the stars. */
    static PropertyModel addHotel(MainActivity activity, String kind, int stars) throws Exception {
        // Opens a fresh form each time, so the same activity can add several properties in a row.
        View form = openAdd(activity);
        // The null price skips the general price field, since a hotel has a min and max price
        // instead.
        LatLng spot = fillGeneral(activity, form, kind, null, false, 1);
        View hotel = form.findViewById(R.id.additional);
        type(hotel, R.id.min_price, "30");
        type(hotel, R.id.max_price, "90");
        type(hotel, R.id.phone, "+998905555555");
        ((android.widget.RatingBar) hotel.findViewById(R.id.add_rate)).setRating(stars);
        // The stars are set directly on the RatingBar; 0 stands for the hostel, which has none.
        save(activity, form);
        PropertyModel p = newest(activity);
        assertPlace(spot, p);
        return p;
    }

    @Test
    public void addAHostelAndAHotelWithStars() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        // Two saves in a row; each reads newest() right after its own save, so each result belongs
        // to the property just added.
        PropertyModel hostel = addHotel(activity, "Hostel", 0);
        assertEquals("Hostel", hostel.getTitle());
        assertEquals("30", hostel.getAdvanced_details().get(0).getMin_price());
        assertEquals("+998905555555", hostel.getAdvanced_details().get(0).getNumber());
        PropertyModel hotel = addHotel(activity, "Hotel", 4);
        assertEquals("Hotel", hotel.getTitle());
        assertEquals("90", hotel.getAdvanced_details().get(0).getMax_price());
        // A 4-star rating comes back as the string "4".
        assertEquals("4", hotel.getAdvanced_details().get(0).getHotel_star());
        // The list is opened once, and both cards are looked up in it.
        RecyclerView list = myProperties(activity);
        assertNotNull(card(list, "Hostel"));
        assertNotNull(card(list, "Hotel"));
    }

    /** Area, floor, the business type at index business, and yes to all but parking. */
    static void fillCommercial(View shop, int business) {
        // Fills the area and floor, picks the business type at the given position, and answers yes
        // (position 0) to every yes/no list except parking, which gets position 1, no.
        type(shop, R.id.sqmCommercial, "85");
        type(shop, R.id.floorCommercial, "1");
        RecyclerView types = shop.findViewById(R.id.commercialFacilties_recycler);
        // The business types arrive from the backend; choosing before the adapter is set would be
        // lost.
        waitUntil("business types", () -> types.getAdapter() != null);
        choose(shop, R.id.commercialFacilitiesrel, R.id.commercialFacilties_recycler, business);
        choose(shop, R.id.renovation_rel, R.id.renovation_recycler, 0);
        choose(shop, R.id.sewerage_rel, R.id.sewerage_recycler, 0);
        choose(shop, R.id.water_rel, R.id.water_recycler, 0);
        choose(shop, R.id.electric_rel, R.id.electric_recycler, 0);
        choose(shop, R.id.parking_rel, R.id.parking_recycler, 1);
    }

    @Test
    public void addACommercialPropertyWithItsBusinessType() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // Commercial for rent at 2500, with 2 photos, and business type position 1.
        LatLng spot = fillGeneral(activity, form, "Commercial", "2500", true, 2);
        View shop = form.findViewById(R.id.additional);
        fillCommercial(shop, 1);
        save(activity, form);

        PropertyModel p = newest(activity);
        // The title is built from the business type, so this one reads Office rather than
        // Commercial.
        assertEquals("Office For rent", p.getTitle());
        assertEquals("rent", p.getSale_rent());
        assertEquals(2, p.getImages().size());
        assertPlace(spot, p);
        PropertyModel.Advanced_Details d = p.getAdvanced_details().get(0);
        assertEquals("85", d.getSize());
        // Parking was picked at position 1, so it is stored as "0".
        assertEquals("0", d.getParking());
        assertEquals(List.of("Office"), facilityTitles(d));
        assertNotNull(card(myProperties(activity), "Office For rent"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedWithItsMessage() throws Exception {
        // Only the country is picked before saving, so the first refusal is the missing location,
        // shown in a popup.
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        form.findViewById(R.id.country_rel).performClick();
        row(form.findViewById(R.id.country_recycler), "Samarkand");
        form.findViewById(R.id.save).performClick();
        waitUntil("message", () -> popup() != null);
        assertTrue(texts(popup().getContentView()).contains(activity.getString(R.string.pleaseselect_your_property_location)));

        // Fills everything with an empty price; saving must then mark the price with an error and
        // keep the form open.
        fillGeneral(activity, form, "Land", "", false, 1);
        form.findViewById(R.id.save).performClick();
        waitUntil("idle", () -> true);
        assertNotNull(((TextView) form.findViewById(R.id.price_txt)).getError());
        assertTrue(shown(activity) instanceof AddProperty);
        // The owner's first page still holds 4 entries, which shows the refused save added
        // nothing.
        assertEquals(4, mine(activity).size());
    }

    @Test
    public void aCommercialPropertyThatCannotBeSentCanBeSavedAgain() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        // Commercial, 1 photo, with business type position 0.
        fillGeneral(activity, form, "Commercial", "2500", true, 1);
        View shop = form.findViewById(R.id.additional);
        fillCommercial(shop, 0);
        // Stopping the backend after the form is filled makes the send fail, while the lists the
        // form needed have already loaded.
        backend.stop();
        form.findViewById(R.id.save).performClick();
        // The test passes once Save can be tapped again and the form is still shown, so a failed
        // send must leave the user able to retry.
        waitUntil("save enabled again", () -> form.findViewById(R.id.save).isEnabled());
        assertTrue(shown(activity) instanceof AddProperty);
    }

    @Test
    public void aLandRefusedWithAnEmptyAnswerCanBeSavedAgain() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        View form = openAdd(activity);
        fillGeneral(activity, form, "Land", "9000", true, 1);
        View land = form.findViewById(R.id.additional);
        type(land, R.id.sqmland, "600");
        choose(land, R.id.kindLand_rel, R.id.kindLand_Recycler, 0);
        // a server that refuses with an empty body
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", ex -> {
            // A length of -1 tells HttpServer to send the 502 with no body at all.
            ex.sendResponseHeaders(502, -1);
            ex.close();
        });
        refusing.start();
        // The base URL is repointed only after the form is filled, so every load before this went
        // to the usual backend.
        Config.baseurl = "http://localhost:" + refusing.getAddress().getPort() + "/";
        try {
            form.findViewById(R.id.save).performClick();
            waitUntil("save enabled again", () -> form.findViewById(R.id.save).isEnabled());
        } finally {
            // Stopping in finally frees the port even when the wait times out; 0 means no grace
            // period for open exchanges.
            refusing.stop(0);
        }
        // After the empty refusal, the form must still be on screen, so the entered data is not
        // lost.
        assertTrue(shown(activity) instanceof AddProperty);
    }
}
