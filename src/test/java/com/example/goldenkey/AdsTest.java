/*
 * Robolectric tests drive the app's ad screens through MainActivity against a BackendServer,
 * clicking views and filling fields as a user would. Each test then checks both the screen and the
 * ads the backend's API returns. Static helpers find views in the shown fragment, search
 * RecyclerViews for rows by their text, read and close the message popup, answer the gallery pick
 * with a generated PNG, and run the card-and-SMS payment. Each step waits, via waitFor or
 * waitMessage, for the screen or message the step before it produced. The backend's card gateway
 * is a static field that one test replaces and restoreBilling resets.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.ads.Ads;
import com.example.goldenkey.addadvertisement.AddAdvertisement;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.payment.CodeSms;
import com.example.goldenkey.payment.Payment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;
import server.CardGateway;

public class AdsTest extends AppTest {
    /**
     * Phone numbers used both to log in and to look up texted codes; OWNER starts with no ads,
     * while AGENCY already owns the paid "New homes in Samarkand" ad.
     */
    static final String OWNER = "+998901111111", AGENCY = "+998902222222";
    /**
     * Captured when the test instance is made, before any test swaps the static gateway; this is
     * the gateway that declines the payment in the declining test.
     */
    private final CardGateway declining = BackendServer.cardGateway;

    /** The permissions the user has granted on the device: the location the home map asks for, and the gallery. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void restoreBilling() {
        // Without this reset, the accepting lambda set by one test would stay in the static field
        // for every later test in the same run.
        BackendServer.cardGateway = declining;
    }

    // ---- helpers shared with PackagesTest ----

    static <T extends View> T inShown(MainActivity activity, int id) {
        // Searches only the shown fragment's view, and throws if that fragment has no view yet, so
        // call waitFor first.
        return shown(activity).getView().findViewById(id);
    }

    static void waitFor(MainActivity activity, Class<? extends Fragment> screen) {
        // Requires both the right fragment class and a created view, which inShown needs; the
        // timeout names the screen class.
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(shown(activity)) && shown(activity).getView() != null);
    }

    /** The list's row showing this text, scrolling the list to it as a user would; fails if there is none. */
    static View find(RecyclerView list, String text) {
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Scrolls one position at a time from the top and stops as soon as the row is attached, so
        // rows already on screen cost no scrolling.
        for (int i = 0; i < list.getAdapter().getItemCount() && row(list, text) == null; i++) {
            list.scrollToPosition(i);
            // The always-true condition only gives waitUntil one pass after each scroll before row
            // looks again.
            waitUntil("row " + i, () -> true);
        }
        assertNotNull("row " + text, row(list, text));
        return row(list, text);
    }

    /** Whether the list has a row with this text (scrolling through it). */
    static boolean has(RecyclerView list, String text) {
        try {
            // Any AssertionError becomes false: the missing-row assertion or a timed-out wait,
            // which waitMessage shows fails that way, so an empty list also gives false.
            find(list, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The RecyclerView row holding a TextView with this text, or null. */
    static View row(View root, String text) {
        // Depth-first search; the text must match exactly, then the climb stops at the view whose
        // parent is the RecyclerView, which is the row.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            // A matching TextView outside any RecyclerView yields null, and the search goes on
            // with its siblings.
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static String popupText() {
        // Null when no popup is showing, so waitMessage can poll before the popup appears without
        // failing.
        return popup() == null ? null : ((TextView) popup().getContentView().findViewById(R.id.text)).getText().toString();
    }

    /** Waits for the message popup to say this; on a timeout tells what it says instead. */
    static void waitMessage(String text) {
        try {
            waitUntil(text, () -> text.equals(popupText()));
        } catch (AssertionError e) {
            // Rethrows with the popup's current text, or null when none, so a wrong message shows
            // in the failure rather than a bare timeout.
            throw new AssertionError("timed out waiting for message \"" + text + "\", popup says: " + popupText());
        }
    }

    static void closePopup() {
        // Expects a popup to be showing; with none, popup() is null and this throws.
        popup().getContentView().findViewById(R.id.ok).performClick();
    }

    /** Payment: card number, month 12, year 2030, pay; then CodeSms with the code the backend texted. */
    static void payByCard(MainActivity activity, BackendServer backend, String phone) {
        waitFor(activity, Payment.class);
        ((EditText) inShown(activity, R.id.card_number)).setText("4111111111111111");
        // Month 12 and year 2030 are what the accepting test's gateway checks as expiry "1230".
        pick(activity, R.id.month, "12");
        pick(activity, R.id.year, "2030");
        inShown(activity, R.id.pay).performClick();
        waitFor(activity, CodeSms.class);
        // The code the backend texted to this phone after Pay; the phone must be the logged-in
        // user's number.
        String code = backend.lastSmsCode(phone);
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        // One character per digit field, six here; a code of another length fails before any field
        // is filled.
        assertEquals(digits.length, code.length());
        for (int i = 0; i < digits.length; i++)
            ((EditText) inShown(activity, digits[i])).setText(code.substring(i, i + 1));
        inShown(activity, R.id.login).performClick();
    }

    private static void pick(MainActivity activity, int field, String value) {
        inShown(activity, field).performClick();
        waitUntil("picker", () -> popup() != null);
        // The value is found by scrolling the picker's recycler, so a value such as 2030 is
        // reached even when it starts off-screen.
        find(popup().getContentView().findViewById(R.id.recycler), value).performClick();
    }

    // ---- ads ----

    static List<AdsResponse.AdsModel> myAds() throws Exception {
        // Read from the backend API for the logged-in user, not from the screen, so assertions
        // check what was stored.
        return api().getMyAds().execute().body().getPayload();
    }

    static AdsResponse.AdsModel myAd(String name) throws Exception {
        // First ad with exactly this name, or null; callers dereference the result, so a missing
        // ad ends in a NullPointerException.
        for (AdsResponse.AdsModel ad : myAds()) if (name.equals(ad.getName())) return ad;
        return null;
    }

    /** A PNG in the cache dir handed back as the gallery's pick. */
    static void pickImage(MainActivity activity, int color) throws Exception {
        inShown(activity, R.id.images_rel).performClick();
        // The click must have started an activity for result whose intent is ACTION_GET_CONTENT;
        // it is answered below.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Named after the color, so picks of different colors are different files, which the edit
        // test needs to see a changed image.
        File file = new File(activity.getCacheDir(), "pick" + color + ".png");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the request with RESULT_OK and the file's Uri as the picked data, as a gallery
        // would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil("picked", () -> true);
    }

    /** Fills the add-advertisement form (opened from the drawer) and saves it. */
    static void addAd(MainActivity activity, String name) throws Exception {
        drawer(activity, activity.getString(R.string.add_advertisment));
        waitFor(activity, AddAdvertisement.class);
        ((EditText) inShown(activity, R.id.name)).setText(name);
        ((EditText) inShown(activity, R.id.email)).setText("me@example.com");
        ((EditText) inShown(activity, R.id.url)).setText("https://example.org/sale");
        // An image is required: without one, save marks images_txt and sends nothing.
        pickImage(activity, 0xff00ff00);
        inShown(activity, R.id.save).performClick();
        // Leaves the popup open; callers close it before moving on.
        waitMessage("Your ad was added");
    }

    @Test
    public void adTabListsTheBackendsAdsOpensAndSharesTheLink() {
        // No login here; the ad tab still lists the backend's ads.
        MainActivity activity = startMain(new Intent());
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_advertisment);
        waitFor(activity, Ads.class);
        RecyclerView list = inShown(activity, R.id.recycler);
        // The backend serves exactly one ad here; any other count times out.
        waitUntil("ads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View item = find(list, "New homes in Samarkand");

        item.findViewById(R.id.image).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com", open.getDataString());

        // Share wraps a SEND intent carrying the URL as text inside a chooser, so the inner intent
        // is read from EXTRA_INTENT.
        item.findViewById(R.id.share_rel).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://example.com", share.getStringExtra(Intent.EXTRA_TEXT));
        // This list hides Pay on the ad.
        assertEquals(View.GONE, item.findViewById(R.id.pay).getVisibility());
    }

    @Test
    public void addAdvertisementShowsTheFeeRefusesAMissingFieldAndSendsTheAd() throws Exception {
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        drawer(activity, activity.getString(R.string.add_advertisment));
        waitFor(activity, AddAdvertisement.class);
        TextView fee = inShown(activity, R.id.rule1);
        // Waited for rather than read once, and it must match the sentence word for word.
        waitUntil("fee text", () -> fee.getText().toString().equals("Publishing an advertisement costs $10 once it is approved."));

        ((EditText) inShown(activity, R.id.email)).setText("me@example.com");
        // The name is checked before the image: with only an email set, the error lands on
        // title_txt.
        inShown(activity, R.id.save).performClick();
        assertNotNull(((TextView) inShown(activity, R.id.title_txt)).getError());
        ((EditText) inShown(activity, R.id.name)).setText("Sunny flats");
        inShown(activity, R.id.save).performClick();
        // Once the name is set its error clears and the missing image is reported next.
        assertNull(((TextView) inShown(activity, R.id.title_txt)).getError());
        assertNotNull(((TextView) inShown(activity, R.id.images_txt)).getError());
        // One waitUntil pass lets any request go out before checking that the backend holds no ads
        // for this account.
        waitUntil("nothing sent", () -> true);
        assertTrue(myAds().isEmpty());

        ((EditText) inShown(activity, R.id.url)).setText("https://example.org/sale");
        pickImage(activity, 0xff00ff00);
        inShown(activity, R.id.save).performClick();
        waitMessage("Your ad was added");
        AdsResponse.AdsModel ad = myAd("Sunny flats");
        assertEquals("me@example.com", ad.getEmail());
        assertEquals("https://example.org/sale", ad.getUrl());
        // The stored image name keeps the picked file's .png ending.
        assertTrue(ad.getImages().endsWith(".png"));
    }

    @Test
    public void myAdsListsMineWithTheirStateAndEditsWithAndWithoutANewImage() throws Exception {
        login(AGENCY, "agency123");
        MainActivity activity = startMain(new Intent());
        addAd(activity, "Unpaid ad");
        closePopup();
        drawer(activity, activity.getString(R.string.my_ads));
        waitFor(activity, MyAds.class);
        RecyclerView list = inShown(activity, R.id.recycler);
        // The new ad is unpaid and shows Pay; AGENCY's existing ad is paid and hides it.
        assertEquals(View.VISIBLE, find(list, "Unpaid ad").findViewById(R.id.pay).getVisibility());
        assertEquals(View.GONE, find(list, "New homes in Samarkand").findViewById(R.id.pay).getVisibility());
        // Rows are recycled: the unpaid ad's row bound to the paid ad hides its Pay.
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(find(list, "Unpaid ad"));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(recycled, list.getChildAdapterPosition(find(list, "New homes in Samarkand")));
        assertEquals(View.GONE, recycled.itemView.findViewById(R.id.pay).getVisibility());

        // Image name before any edit, compared after each save below.
        String image = myAd("New homes in Samarkand").getImages();
        find(list, "New homes in Samarkand").findViewById(R.id.edit).performClick();
        waitFor(activity, AddAdvertisement.class);
        // The edit form is prefilled from the stored ad.
        assertEquals("sales@example.com", ((EditText) inShown(activity, R.id.email)).getText().toString());
        ((EditText) inShown(activity, R.id.name)).setText("New homes in Bukhara");
        inShown(activity, R.id.save).performClick();
        waitMessage("Your ad was updated");
        // Saving without touching the images keeps the stored image name.
        assertEquals(image, myAd("New homes in Bukhara").getImages());
        closePopup();

        waitFor(activity, MyAds.class);
        // Looked up again because MyAds is shown anew after the update, and the ad now goes by its
        // new name.
        RecyclerView again = inShown(activity, R.id.recycler);
        find(again, "New homes in Bukhara").findViewById(R.id.edit).performClick();
        waitFor(activity, AddAdvertisement.class);
        // the stored image's close button takes it off the form
        RecyclerView stored = inShown(activity, R.id.images_recycler);
        stored.getChildAt(0).findViewById(R.id.close).performClick();
        // Removing the only stored image leaves the list empty, so the save below must carry the
        // new pick.
        assertEquals(0, stored.getAdapter().getItemCount());
        pickImage(activity, 0xff0000ff);
        inShown(activity, R.id.save).performClick();
        waitMessage("Your ad was updated");
        // The new pick replaces the stored image under a different name.
        assertNotEquals(image, myAd("New homes in Bukhara").getImages());
    }

    private void payForNewAd(MainActivity activity) throws Exception {
        addAd(activity, "Ad to pay");
        closePopup();
        drawer(activity, activity.getString(R.string.my_ads));
        waitFor(activity, MyAds.class);
        RecyclerView list = inShown(activity, R.id.recycler);
        find(list, "Ad to pay").findViewById(R.id.pay).performClick();
        // The SMS is looked up for OWNER, so only tests logged in as OWNER can use this.
        payByCard(activity, backend, OWNER);
    }

    @Test
    public void payingForAnAdThatTheBankDeclinesSaysSoAndLeavesItUnpaid() throws Exception {
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        payForNewAd(activity);
        // The gateway saved in the declining field refuses the card, and the ad keeps paid "0".
        waitMessage("The bank declined the payment");
        assertEquals("0", myAd("Ad to pay").getPaid());
    }

    @Test
    public void payingForAnAdThatTheBankAcceptsMarksItPaid() throws Exception {
        // Accepts only the card number payByCard types with expiry "1230", built from the month 12
        // and year 2030 it picks; restoreBilling undoes this after the test.
        BackendServer.cardGateway = (pan, expiry, amount) -> pan.equals("4111111111111111") && expiry.equals("1230");
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        payForNewAd(activity);
        waitMessage(activity.getString(R.string.success));
        assertEquals("1", myAd("Ad to pay").getPaid());
        // After a successful payment the app returns to MyAds, where the now-paid ad hides Pay.
        waitFor(activity, MyAds.class);
        RecyclerView list = inShown(activity, R.id.recycler);
        assertEquals(View.GONE, find(list, "Ad to pay").findViewById(R.id.pay).getVisibility());
    }
}
