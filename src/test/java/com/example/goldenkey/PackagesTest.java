/*
 * Checks the package screens against the backend: which packages the Packages list offers owners
 * and agencies, taking a free package, card purchases the bank declines or accepts, upgrading to
 * an agency through an agency package, and the My packages counts with the no-package popup. buy
 * and buyStandardByCard drive the UI from the drawer to the confirmation and the card form, and
 * results are then checked both on screen and through the API. The card gateway is a static field
 * of BackendServer, so a test that replaces it relies on the @After step to put the default back.
 */
package com.example.goldenkey;

import static com.example.goldenkey.AdsTest.find;
import static com.example.goldenkey.AdsTest.has;
import static com.example.goldenkey.AdsTest.inShown;
import static com.example.goldenkey.AdsTest.payByCard;
import static com.example.goldenkey.AdsTest.popupText;
import static com.example.goldenkey.AdsTest.waitFor;
import static com.example.goldenkey.AdsTest.waitMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.addproperty.AddProperty;
import com.example.goldenkey.models.MyPackagesResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.CardGateway;

public class PackagesTest extends AppTest {
    /**
     * Phone numbers of two accounts the tests sign in with: an owner that already holds a Standard
     * package and a buyer that holds none.
     */
    static final String OWNER = "+998901111111", BUYER = "+998903333333";
    /**
     * Captured when each test instance is built, before any test body replaces the gateway, so it
     * holds the default, which declines the card payments these tests make.
     */
    private final CardGateway declining = BackendServer.cardGateway;

    @Before
    public void grantPermissions() {
        // Location permissions are granted before each test so no permission request comes up
        // during it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void restoreBilling() {
        BackendServer.cardGateway = declining;
    }

    private static List<MyPackagesResponse.MyPackagesModel> myPackages(User user) throws Exception {
        // The packages the server holds for the user, read through the API rather than from the
        // screen.
        return api().userPackages(user.getId(), "en").execute().body().getPayload().getPackages();
    }

    /** Drawer → Packages, Buy on the package with this title, then "now" in the confirmation. */
    private static void buy(MainActivity activity, String title) {
        waitFor(activity, Packages.class);
        find(inShown(activity, R.id.recyclerowner), title).findViewById(R.id.buy).performClick();
        // The confirmation counts as open once the popup holds a now button.
        waitUntil("confirmation", () -> popup() != null && popup().getContentView().findViewById(R.id.now) != null);
        popup().getContentView().findViewById(R.id.now).performClick();
    }

    private static RecyclerView packagesList(MainActivity activity) {
        waitFor(activity, Packages.class);
        RecyclerView list = inShown(activity, R.id.recyclerowner);
        // An adapter on the list means the packages have been loaded.
        waitUntil("packages", () -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void packagesListsTheOwnersOrTheAgenciesPackagesAsTheUsersTypeSays() throws Exception {
        login(BUYER, "buyer123");
        // A buyer without a package sees only the owner packages Start, Standard and Premium, and
        // none of the agency ones.
        MainActivity activity = startWithoutPackage();
        drawer(activity, activity.getString(R.string.packages));
        RecyclerView list = packagesList(activity);
        assertTrue(has(list, "Start") && has(list, "Standard") && has(list, "Premium"));
        assertFalse(has(list, "Agency Start"));
        activity.finish();

        JsonObject agency = new JsonObject();
        agency.addProperty("name", "New Agency");
        agency.addProperty("phone", "+998904444444");
        agency.addProperty("password", "agency444");
        // The realstate type makes the new account an agency.
        agency.addProperty("type", "realstate");
        api().verifyPhone("en", "+998904444444").execute();
        // The sign-up needs the SMS code the backend recorded for this phone after verifyPhone,
        // read back with lastSmsCode.
        agency.addProperty("code", backend.lastSmsCode("+998904444444"));
        api().signUp(agency).execute();
        login("+998904444444", "agency444");
        MainActivity second = startMain(new Intent());
        drawer(second, second.getString(R.string.packages));
        RecyclerView agencies = packagesList(second);
        assertTrue(has(agencies, "Agency Start") && has(agencies, "Agency Pro") && has(agencies, "Agency Max"));
        assertFalse(has(agencies, "Standard"));
        // An agency gets only agency packages, and its upgrade button is hidden.
        assertEquals(View.GONE, inShown(second, R.id.upgrade).getVisibility());
    }

    @Test
    public void takingAFreePackageRecordsItShowsItAndOpensAddProperty() throws Exception {
        User user = login(BUYER, "buyer123");
        MainActivity activity = startWithoutPackage();
        drawer(activity, activity.getString(R.string.packages));
        buy(activity, "Start");
        waitFor(activity, MyPackages.class);
        View row = find(inShown(activity, R.id.recycler), "Start");
        // The free Start package shows 0 of 2 ads used, and the server holds exactly one package
        // for the buyer.
        assertEquals("0", ((TextView) row.findViewById(R.id.used_ads)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.total_ads)).getText().toString());
        assertEquals(1, myPackages(user).size());

        // The add tab is selected only once the local package flag is set, and AddProperty must
        // then open.
        waitUntil("package flag", () -> SharedPrefManager.getInstance(activity).getPackage());
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_add);
        waitFor(activity, AddProperty.class);
    }

    private void buyStandardByCard(MainActivity activity) {
        drawer(activity, activity.getString(R.string.packages));
        buy(activity, "Standard");
        payByCard(activity, backend, BUYER);
    }

    @Test
    public void buyingAPackageTheBankDeclinesSaysSoAndGrantsNothing() throws Exception {
        User user = login(BUYER, "buyer123");
        MainActivity activity = startWithoutPackage();
        buyStandardByCard(activity);
        waitMessage("The bank declined the payment");
        // A declined payment must leave nothing on the server: no package, and a 404 from
        // checkPackage.
        assertTrue(myPackages(user).isEmpty());
        assertEquals(404, api().checkPackage(user.getId(), "en").execute().code());
    }

    @Test
    public void buyingAPackageTheBankAcceptsGrantsIt() throws Exception {
        // This gateway accepts only that one card number, expiry 1230 and an amount of 125000, so
        // the purchase succeeds only if the app sends exactly those values for Standard.
        BackendServer.cardGateway = (pan, expiry, amount) -> pan.equals("4111111111111111") && expiry.equals("1230") && amount.equals("125000");
        User user = login(BUYER, "buyer123");
        MainActivity activity = startWithoutPackage();
        buyStandardByCard(activity);
        waitFor(activity, MyPackages.class);
        View row = find(inShown(activity, R.id.recycler), "Standard");
        assertEquals("10", ((TextView) row.findViewById(R.id.total_ads)).getText().toString());
        assertEquals(1, myPackages(user).size());
        // Both the screen and checkPackage must show Standard's ten ads.
        assertEquals("10", api().checkPackage(user.getId(), "en").execute().body().getPayload().getTotal_ads());
    }

    @Test
    public void anOwnerUpgradesToAnAgencyThroughAnAgencyPackage() throws Exception {
        User user = login(BUYER, "buyer123");
        MainActivity activity = startWithoutPackage();
        drawer(activity, activity.getString(R.string.packages));
        waitFor(activity, Packages.class);
        // The upgrade button switches the Packages screen to the agency packages.
        inShown(activity, R.id.upgrade).performClick();
        waitUntil("agency packages", () -> shown(activity) instanceof Packages && has(inShown(activity, R.id.recyclerowner), "Agency Start"));
        buy(activity, "Agency Start");
        waitFor(activity, MyPackages.class);
        // The user's type becomes realstate both in the local store and in the account returned by
        // a fresh login.
        assertEquals("realstate", SharedPrefManager.getInstance(activity).getUser().getType());
        assertEquals("realstate", login(BUYER, "buyer123").getType());
        find(inShown(activity, R.id.recycler), "Agency Start");
    }

    @Test
    public void myPackagesShowsWhatIsLeftAndTheBuyAPackagePopupShowsOnce() throws Exception {
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        drawer(activity, activity.getString(R.string.mypackages));
        waitFor(activity, MyPackages.class);
        View row = find(inShown(activity, R.id.recycler), "Standard");
        // The owner's Standard package shows 4 of its 10 ads used.
        assertEquals("4", ((TextView) row.findViewById(R.id.used_ads)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(R.id.total_ads)).getText().toString());
        activity.finish();

        login(BUYER, "buyer123");
        MainActivity buyer = startMain(new Intent());
        String none = "You have no active package, buy one to add properties";
        waitMessage(none);
        // Later dismisses the no-package popup the buyer gets on start.
        popup().getContentView().findViewById(R.id.later).performClick();
        drawer(buyer, buyer.getString(R.string.mypackages));
        waitFor(buyer, MyPackages.class);
        waitUntil("empty list", () -> inShown(buyer, R.id.text).getVisibility() == View.VISIBLE);
        // Opening My packages afterwards must not bring the popup back.
        assertNull(popupText());
    }
}
