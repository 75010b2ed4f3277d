/*
 * Robolectric tests that read what the backend returns through the API, open the matching screen
 * from the drawer, the bottom navigation or sign-up, and wait until that text shows. They then tap
 * each channel and check the intent the activity started. tap runs the main looper after a click,
 * row scrolls a position into view, and opened unwraps a chooser, so checks see the click's
 * effects. The notification tests first create notifications by acting as a buyer and then as an
 * agency through the API, then compare the listing, navigation and deletion with the backend.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.Login;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.contact.Contact;
import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.models.ContactResponse;
import com.example.goldenkey.models.NotificationsResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.myads.MyAds;
import com.example.goldenkey.mypackages.MyPackages;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.policy.Policy;
import com.example.goldenkey.propertychats.PropertyChats;
import com.example.goldenkey.terms.Terms;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Notifications, about, terms, privacy policy and contact. */
public class InfoTest extends AppTest {
    /** Taps a view the user sees, then lets the main looper run. */
    static void tap(View view) {
        // Fails on a hidden view, so a click the user could not make never passes silently.
        assertTrue("shown: " + view, view.isShown());
        view.performClick();
        // Idling runs posted work, such as fragment changes and started activities, before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position in list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The data of the next activity started, looking inside a chooser. */
    static Uri opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getData();
    }

    @Test
    public void aboutShowsTheBackendsTextOpensItsLinksAndPlaysTheBundledVideo() throws Exception {
        // Registers the bundled raw video with ShadowMediaPlayer, with a duration of 5000 ms and
        // no preparation delay, so playback can start.
        Uri bundled = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.vid);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), bundled),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        AboutResponse.AboutModel about = api().getAbout("en").execute().body().getPayload();
        MainActivity activity = startMain(new Intent());
        drawer(activity, activity.getString(R.string.about_us));
        waitUntil("about text", () -> shows(activity, about.getBody()));
        assertTrue(shows(activity, about.getEmail()));

        tap(activity.findViewById(R.id.email_rel));
        // The email intent's data is a mailto URI, whose scheme-specific part is the address.
        assertEquals(about.getEmail(), opened(activity).getSchemeSpecificPart());
        tap(activity.findViewById(R.id.insta_rel));
        assertEquals(about.getInstagram(), opened(activity).toString());
        tap(activity.findViewById(R.id.face_rel));
        assertEquals(about.getFacebook(), opened(activity).toString());

        tap(activity.findViewById(R.id.play));
        FullscreenVideoLayout video = activity.findViewById(R.id.video);
        waitUntil("video playing", video::isPlaying);
        // The duration matches the 5000 ms registered above.
        assertEquals(5000, video.getDuration());
    }

    static RequestBody text(String value) {
        // A plain-text multipart field for the API's form calls.
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    static MultipartBody.Part[] picture() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 bitmap encoded as PNG in memory, sent as the single "images[]" part.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return new MultipartBody.Part[]{MultipartBody.Part.createFormData("images[]", "p.png",
                RequestBody.create(png.toByteArray(), MediaType.parse("image/png")))};
    }

    /**
     * The agency, whose package ends in two days, gets a message from the buyer, adds an ad and a
     * land plot, all through the app's own calls; it is left logged in.
     */
    User agencyWithFourNotifications() throws Exception {
        // The buyer sends a chat message about property 2; the API must answer 201.
        login("+998903333333", "buyer123");
        JsonObject message = new JsonObject();
        message.addProperty("to", "2");
        message.addProperty("from", "3");
        message.addProperty("body", "Is the land still for sale?");
        message.addProperty("seen", 0);
        message.addProperty("property_id", "2");
        assertEquals(201, api().add_Chat("en", message).execute().code());
        // Then the agency logs in and adds an ad and a land plot; both calls must also answer 201.
        User agency = login("+998902222222", "agency123");
        assertEquals(201, api().addAdvertisement("en", text(agency.getId()), "1", "", "", "", "", text("https://example.com/sale"),
                text("Spring sale"), text("sales@example.com"), text("+998902222222"), picture()).execute().code());
        assertEquals(201, api().addPropertyLand("en", 2, text("Plot by the river"), text("Plot by the river"), 9000, text("sale"), 2, 500,
                text("construction"), 39.6, 66.9, 1, 1, picture()).execute().code());
        return agency;
    }

    static List<NotificationsResponse.NotificationModel> notifications(User user) throws Exception {
        // The user's notifications as the backend lists them, in payload order.
        return api().getNotifications(user.getId(), "en").execute().body().getPayload();
    }

    static RecyclerView notificationList(MainActivity activity, int count) {
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycler);
        // Waits until the list's adapter holds exactly count items.
        waitUntil(count + " notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void notificationsListWhatTheBackendMadeAndOpenTheirScreens() throws Exception {
        User agency = agencyWithFourNotifications();
        List<NotificationsResponse.NotificationModel> made = notifications(agency);
        List<String> types = new ArrayList<>();
        for (NotificationsResponse.NotificationModel n : made) types.add(n.getType());
        // containsAll passes whatever the order and allows extra notifications.
        assertTrue(types.containsAll(List.of("new_message", "prop_aprove", "package_about_to_end", "ad_aprove")));

        MainActivity activity = startMain(new Intent());
        tap(activity.findViewById(R.id.navigation_notifications));
        RecyclerView list = notificationList(activity, made.size());
        // Each row, taken in backend order, must show its notification's message.
        for (int i = 0; i < made.size(); i++)
            assertTrue(texts(row(list, i)).contains(made.get(i).getMessage()));

        // Parallel arrays: for each key, the screen it opens and a text that screen lists; for
        // example, new_message opens PropertyChats, which lists "Land for sale".
        Class<?>[] screens = {PropertyChats.class, MyProperties.class, MyPackages.class, MyAds.class};
        String[] keys = {"new_message", "prop_aprove", "package_about_to_end", "ad_aprove"};
        String[] item = {"Land for sale", "Plot by the river", "Agency Pro", "Spring sale"};
        for (int k = 0; k < keys.length; k++) {
            // The list is fetched again each round because going back shows the screen anew;
            // indexOf picks the first row of that type.
            tap(row(notificationList(activity, made.size()), types.indexOf(keys[k])));
            assertEquals(screens[k], shown(activity).getClass());
            RecyclerView target = shown(activity).getView().findViewById(R.id.recycler);
            waitUntil(keys[k] + " screen", () -> target.getAdapter() != null && target.getAdapter().getItemCount() > 0);
            assertTrue(rowTexts(target).contains(item[k]));
            // Back, then idle, so the notifications screen is shown before the next round.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of every row of list, scrolling through it. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every row is scrolled into view in turn, so rows off screen count too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(texts(row(list, i)));
        return out;
    }

    @Test
    public void deleteOneNotificationThenAllOfThem() throws Exception {
        User agency = agencyWithFourNotifications();
        List<NotificationsResponse.NotificationModel> made = notifications(agency);
        MainActivity activity = startMain(new Intent());
        tap(activity.findViewById(R.id.navigation_notifications));
        RecyclerView list = notificationList(activity, made.size());

        // Deletes the second row and confirms in the popup.
        tap(row(list, 1).findViewById(R.id.delete));
        tap(popup().getContentView().findViewById(R.id.yes));
        waitUntil("one fewer", () -> list.getAdapter().getItemCount() == made.size() - 1);
        assertFalse(texts(list).contains(made.get(1).getMessage()));
        List<NotificationsResponse.NotificationModel> left = notifications(agency);
        assertEquals(made.size() - 1, left.size());
        // The deleted notification's id must be gone from the backend as well.
        for (NotificationsResponse.NotificationModel n : left) assertFalse(n.getId().equals(made.get(1).getId()));

        View screen = shown(activity).getView();
        // The screen-level delete clears all of them; the empty-state image then shows and the
        // list hides.
        tap(screen.findViewById(R.id.delete));
        tap(popup().getContentView().findViewById(R.id.yes));
        waitUntil("empty notifications", () -> screen.findViewById(R.id.image).isShown());
        assertFalse(list.isShown());
        assertEquals(0, notifications(agency).size());
    }

    @Test
    public void termsFromTheDrawerAndFromSignUpAndThePolicyFromSignUpShowTheBackendsTexts() throws Exception {
        String terms = api().getTerms("en").execute().body().getPayload().getBody();
        String policy = api().getPrivacy("en").execute().body().getPayload().getBody();
        MainActivity activity = startMain(new Intent());
        drawer(activity, activity.getString(R.string.terms_conditions));
        assertTrue(shown(activity) instanceof Terms);
        waitUntil("terms", () -> shows(activity, terms));

        // Adding while logged out shows a popup whose login button starts Login, and the test
        // builds Login from that intent.
        tap(activity.findViewById(R.id.navigation_add));
        tap(popup().getContentView().findViewById(R.id.login));
        Intent toLogin = shadowOf(activity).getNextStartedActivity();
        Login login = Robolectric.buildActivity(Login.class, toLogin).setup().get();
        tap(login.findViewById(R.id.sign_up));
        tap(login.findViewById(R.id.terms));
        assertTrue(shown(login) instanceof Terms);
        waitUntil("terms from sign-up", () -> shows(login, terms));
        // Back, then idle, returns to the sign-up form before the policy link is tapped.
        login.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(login.findViewById(R.id.policy));
        assertTrue(shown(login) instanceof Policy);
        waitUntil("policy from sign-up", () -> shows(login, policy));
    }

    @Test
    public void contactShowsTheBackendsDetailsAndOpensEachChannel() throws Exception {
        ContactResponse.ContactModel contact = api().getContact("en").execute().body().getPayload();
        MainActivity activity = startMain(new Intent());
        drawer(activity, activity.getString(R.string.contact));
        assertTrue(shown(activity) instanceof Contact);
        waitUntil("contact details", () -> shows(activity, contact.getPhone()));
        assertTrue(shows(activity, contact.getEmail()));
        assertTrue(shows(activity, contact.getWebsite()));
        assertTrue(shows(activity, contact.getWhatsapp()));

        // The first tap asks for the call permission; once granted, a tap calls.
        tap(activity.findViewById(R.id.phone_rel));
        // The permission request shows up as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(activity.findViewById(R.id.phone_rel));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + contact.getPhone(), call.getData().toString());
        tap(activity.findViewById(R.id.email_rel));
        assertEquals(contact.getEmail(), opened(activity).getSchemeSpecificPart());
        tap(activity.findViewById(R.id.web_rel));
        assertEquals(contact.getWebsite(), opened(activity).toString());
        tap(activity.findViewById(R.id.whatss_rel));
        // The chat link carries the number in its "phone" query parameter.
        assertEquals(contact.getWhatsapp(), opened(activity).getQueryParameter("phone"));
        tap(activity.findViewById(R.id.face_rel));
        assertEquals(contact.getFacebook(), opened(activity).toString());
        tap(activity.findViewById(R.id.twitter_rel));
        assertEquals(contact.getTwitter(), opened(activity).toString());
        tap(activity.findViewById(R.id.insta_rel));
        assertEquals(contact.getInstagram(), opened(activity).toString());
    }
}
