/*
 * Checks how MainActivity routes the user: the toolbar title, unread badge and push-token upload
 * at start, every drawer row for a guest, an owner and a buyer, the bottom tabs and the login
 * prompt they give guests, screens opened by intent extras or a shared link, the store update
 * button, and the exit dialog on back. The helpers find the drawer list and the messages badge and
 * tap a row, then wait until the progress bar is gone, so a test can read the shown fragment right
 * after. Several tests sign in between two startMain calls and compare what the second activity
 * offers.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.about.About;
import com.example.goldenkey.activities.Login;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.addadvertisement.AddAdvertisement;
import com.example.goldenkey.addproperty.AddProperty;
import com.example.goldenkey.ads.Ads;
import com.example.goldenkey.contact.Contact;
import com.example.goldenkey.countriesmap.Countries_Map;
import com.example.goldenkey.loginfragment.Login_Fragment;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.notifications.Notifications;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.propertychats.PropertyChats;
import com.example.goldenkey.proprtytab.PropertyTab;
import com.example.goldenkey.setting.Settings;
import com.example.goldenkey.terms.Terms;
import com.example.goldenkey.utli.SharedPrefManager;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class NavigationTest extends AppTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The unread badge on the messages tab, or null. */
    static TextView badge(MainActivity activity) {
        // findViewById returns null when the tab holds no num view, which is how tests see the
        // badge as absent.
        return activity.findViewById(R.id.navigation_messages).findViewById(R.id.num);
    }

    /** Taps drawer row i, scrolling it into view first. */
    static void tapDrawer(MainActivity activity, int i) {
        RecyclerView list = drawerList(activity);
        // Scrolling is repeated inside the poll because a view holder exists only after the list
        // has laid out that row.
        waitUntil("drawer row " + i, () -> {
            list.scrollToPosition(i);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // The progress bar being hidden is taken as the sign that the row's screen has finished
        // loading.
        waitUntil("screen of row " + i, () -> activity.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
    }

    static RecyclerView drawerList(MainActivity activity) {
        ViewGroup drawerLayout = activity.findViewById(R.id.drawerLayout);
        // The row list is searched inside the drawer layout's second child.
        return drawerLayout.getChildAt(1).findViewById(R.id.recycler);
    }

    /** Waits for a drawer of this many rows, taps the first ones and names the screen each opens. */
    static List<Class<?>> drawerScreens(MainActivity activity, int rows, int taps) {
        // Waiting for the exact row count makes sure the drawer for this account has been built
        // before any row is tapped.
        waitUntil("drawer of " + rows, () -> drawerList(activity).getAdapter().getItemCount() == rows);
        List<Class<?>> screens = new ArrayList<>();
        for (int i = 0; i < taps; i++) {
            tapDrawer(activity, i);
            // The class is recorded straight after each tap, so the list order follows the
            // drawer's row order.
            screens.add(shown(activity).getClass());
        }
        return screens;
    }

    @Test
    public void startShowsTitleUnreadBadgeAndSendsThePushToken() throws Exception {
        login("+998901111111", "owner123");
        // The unread count is read straight from the API with the signed-in client, so the badge
        // can be compared with the server's figure.
        int unread = Config.getClient_authorization(app()).create(Api_Service.class).unread_Messages().execute().body().getPayload();
        MainActivity activity = startMain(new Intent());
        TextView title = activity.findViewById(R.id.toolbar_title);
        waitUntil("title", () -> "Homes & Land".equals(title.getText().toString()));
        waitUntil("badge", () -> badge(activity) != null);
        // The owner is expected to have one unread message, and the badge must show that same
        // number.
        assertEquals(1, unread);
        assertEquals(String.valueOf(unread), badge(activity).getText().toString());
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The Firebase Messaging token must be the one kept in SharedPrefManager, and a "Token
        // saved" line under the app's log tag confirms it was sent.
        assertEquals(token, SharedPrefManager.getInstance(app()).get_token());
        waitUntil("token sent", () -> ShadowLog.getLogsForTag("pppppppppppp").stream().anyMatch(l -> l.msg.contains("Token saved")));
    }

    @Test
    public void drawerOpensEachScreenForGuestsAndUsers() throws Exception {
        // About plays the bundled video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse("android.resource://com.example.goldenkey/" + R.raw.vid)),
                new ShadowMediaPlayer.MediaInfo());
        MainActivity guest = startMain(new Intent());
        // A guest has seven rows and all seven are tapped; Contact, the last, must then show the
        // contact phone number.
        assertEquals(Arrays.asList(Countries_Map.class, Notifications.class, Packages.class, Settings.class, About.class, Terms.class, Contact.class),
                drawerScreens(guest, 7, 7));
        waitUntil("contact", () -> shows(guest, "+998712000000"));

        login("+998901111111", "owner123");
        MainActivity owner = startMain(new Intent());
        // Signed in, the owner's drawer has thirteen rows, but only the first twelve are tapped
        // and the last one is left untouched.
        assertEquals(Arrays.asList(Countries_Map.class, AddProperty.class, AddAdvertisement.class, MyProperties.class, MyAds.class,
                MyPackages.class, PropertyChats.class, Notifications.class, Settings.class, About.class, Terms.class, Contact.class),
                drawerScreens(owner, 13, 12));

        login("+998903333333", "buyer123");
        MainActivity buyer = startMain(new Intent());
        // The buyer gets fourteen rows with Packages at two positions, the second and the sixth;
        // again the last row is not tapped.
        assertEquals(Arrays.asList(Countries_Map.class, Packages.class, AddAdvertisement.class, MyProperties.class, MyAds.class,
                Packages.class, MyPackages.class, PropertyChats.class, Notifications.class, Settings.class, About.class, Terms.class, Contact.class),
                drawerScreens(buyer, 14, 13));
    }

    @Test
    public void bottomTabsOpenScreensAndAskGuestsToLogIn() throws Exception {
        MainActivity guest = startMain(new Intent());
        // Both the add and the messages tab must stop a guest with the same login popup.
        for (int tab : new int[]{R.id.navigation_add, R.id.navigation_messages}) {
            guest.findViewById(tab).performClick();
            waitUntil("login popup", () -> popup() != null);
            popup().getContentView().findViewById(R.id.login).performClick();
            // Robolectric records started activities instead of launching them, so the Login
            // intent is read back and the activity is built by hand.
            Intent next = shadowOf(guest).getNextStartedActivity();
            assertEquals(Login.class.getName(), next.getComponent().getClassName());
            assertEquals("login", next.getStringExtra("type"));
            Login login = Robolectric.buildActivity(Login.class, next).setup().get();
            assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Login_Fragment);
        }
        guest.findViewById(R.id.navigation_advertisment).performClick();
        waitForAds(guest);
        guest.findViewById(R.id.navigation_notifications).performClick();
        waitUntil("notifications", () -> shown(guest) instanceof Notifications);
        guest.findViewById(R.id.navigation_home).performClick();
        waitUntil("home", () -> shown(guest) instanceof Countries_Map);

        login("+998901111111", "owner123");
        MainActivity owner = startMain(new Intent());
        // The badge must be present before the messages tab is tapped, so its later absence shows
        // that opening the chats cleared it.
        waitUntil("badge", () -> badge(owner) != null);
        owner.findViewById(R.id.navigation_messages).performClick();
        waitUntil("chats", () -> shown(owner) instanceof PropertyChats && shows(owner, "Flat for rent"));
        assertNull(badge(owner));
        // The stored package flag must turn true before the add tab is tapped; the test then
        // expects AddProperty to open.
        waitUntil("package", () -> SharedPrefManager.getInstance(app()).getPackage());
        owner.findViewById(R.id.navigation_add).performClick();
        waitUntil("add", () -> shown(owner) instanceof AddProperty);
    }

    static MainActivity startWith(String key, String value, String key2, String value2) {
        Intent intent = new Intent().putExtra(key, value);
        // A null second key sends only the first extra.
        if (key2 != null) intent.putExtra(key2, value2);
        return startMain(intent);
    }

    @Test
    public void intentExtrasOpenTheirScreens() throws Exception {
        // Both arrays are indexed by type minus one; types 5 and 6, a hostel and a hotel, both
        // open ViewHotel.
        Class<?>[] detail = {ViewFlat.class, ViewLand.class, ViewHouse.class, ViewCountryHouse.class, ViewHotel.class, ViewHotel.class, ViewCommercial.class};
        String[] titles = {"Flat for rent", "Land for sale", "House for sale", "Country house for rent", "Hostel", "Hotel", "Shop for rent"};
        for (int type = 1; type <= 7; type++) {
            // Each id equals its type, so property n is the one that detail screen n must show.
            MainActivity activity = startWith("id", String.valueOf(type), "ad_type", String.valueOf(type));
            assertEquals(detail[type - 1], shown(activity).getClass());
            String title = titles[type - 1];
            waitUntil(title, () -> shows(activity, title));
            // Back must return to the map, not close the app, which shows the detail screen was
            // stacked over it.
            activity.onBackPressed();
            waitUntil("map under " + title, () -> shown(activity) instanceof Countries_Map);
        }
        login("+998901111111", "owner123");
        // These notification types are started for a signed-in owner, and each must open its own
        // screen at once.
        assertTrue(shown(startWith("type", "package_about_to_end", null, null)) instanceof MyPackages);
        assertTrue(shown(startWith("type", "new_message", null, null)) instanceof PropertyChats);
        assertTrue(shown(startWith("type", "prop_aprove", null, null)) instanceof Notifications);
        MainActivity signup = startWith("signup", "signup", null, null);
        assertTrue(shown(signup) instanceof Packages);
        signup.onBackPressed();
        waitUntil("map", () -> shown(signup) instanceof Countries_Map);
    }

    @Test
    public void sharedLinkOpensThePropertysDetailScreen() {
        // Only the query parameters propertyID and type are read: 2 and 2 give the Land for sale
        // detail screen.
        MainActivity activity = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?propertyID=2&type=2")));
        waitUntil("land", () -> shown(activity) instanceof ViewLand && shows(activity, "Land for sale"));
    }

    @Test
    public void updateButtonShowsOnlyForANewerPublishedVersion() {
        MainActivity old = startMain(new Intent());
        TextView update = old.findViewById(R.id.update);
        // With the app's own version name the update button appears on the first start.
        waitUntil("update button", () -> update.getVisibility() == View.VISIBLE);
        update.performClick();
        Intent store = shadowOf(old).getNextStartedActivity();
        // The store intent's data is Config.baseurl followed by the store details path and this
        // package's id.
        assertEquals(Config.baseurl + "store/apps/details?id=com.example.goldenkey", store.getDataString());

        // The PackageManager shadow's mutable PackageInfo changes the version name the next
        // MainActivity reads.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.versionName = "1.1";
        // Counting the lines under this log tag before the start lets the wait below prove that
        // the new activity's store check has answered.
        int checks = ShadowLog.getLogsForTag("jjjjjjj").size();
        MainActivity current = startMain(new Intent());
        waitUntil("the store's answer", () -> ShadowLog.getLogsForTag("jjjjjjj").size() > checks);
        // At version 1.1 the button stays hidden.
        assertEquals(View.GONE, current.findViewById(R.id.update).getVisibility());

        // versions are compared part by part: 1.0.5 is older than 1.1
        info.versionName = "1.0.5";
        MainActivity patch = startMain(new Intent());
        waitUntil("update button", () -> patch.findViewById(R.id.update).getVisibility() == View.VISIBLE);
    }

    @Test
    public void guestReachesScreensThatReadTheUsersId() {
        MainActivity activity = startMain(new Intent());
        // No one is signed in here, so both the marker's property tab and the notifications screen
        // must load for a guest.
        waitUntil("country markers", () -> MainActivityTest.markers(activity) > 0);
        ArrayList<View> markers = new ArrayList<>();
        activity.findViewById(R.id.mapView).findViewsWithText(markers, "marker:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first marker found is tapped, and it must open Tashkent's properties.
        markers.get(0).performClick();
        waitUntil("Tashkent's properties", () -> shown(activity) instanceof PropertyTab && shows(activity, "Flat for rent"));
        // Drawer row 1 is Notifications for a guest, as the guest drawer order above shows.
        tapDrawer(activity, 1);
        waitUntil("notifications", () -> shown(activity) instanceof Notifications && shows(activity, activity.getString(R.string.notifications)));
    }

    /** The ads have arrived, so leaving the screen lands no late answer on a closed one. */
    static void waitForAds(MainActivity activity) {
        AdsTest.waitFor(activity, Ads.class);
        RecyclerView list = AdsTest.inShown(activity, R.id.recycler);
        // An adapter on the ads list marks the answer as arrived.
        waitUntil("ads", () -> list.getAdapter() != null);
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        MainActivity activity = startMain(new Intent());
        activity.findViewById(R.id.navigation_advertisment).performClick();
        waitForAds(activity);
        // Back from Ads goes to the map first and keeps the activity open.
        activity.onBackPressed();
        waitUntil("home", () -> shown(activity) instanceof Countries_Map);
        assertFalse(activity.isFinishing());
        // Back on the map opens a confirm dialog; its negative button dismisses it and the
        // activity stays open.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        // A further back raises the dialog again, and its positive button finishes the activity.
        activity.onBackPressed();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("app closed", activity::isFinishing);
    }
}
