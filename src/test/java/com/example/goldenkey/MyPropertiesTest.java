/*
 * Drives the My properties screen against the backend: paging with status labels, hiding and
 * showing a property through its card's popups, and renewing an expired one with or without room
 * left in a package. Listings are added straight through the API client, and each change on screen
 * is then confirmed on the server with stored. The list is looked up again after every action,
 * because the shown fragment is re-read on each call.
 */
package com.example.goldenkey;

import static com.example.goldenkey.AddPropertyTest.card;
import static com.example.goldenkey.AddPropertyTest.myProperties;
import static com.example.goldenkey.AddPropertyTest.pictures;
import static com.example.goldenkey.AddPropertyTest.start;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.myproperties.MyProperties;
import com.example.goldenkey.packages.Packages;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;

public class MyPropertiesTest extends AppTest {

    /** Publishes land through the app's own client, as the add form does. */
    static void addLand(String title) throws Exception {
        // One text/plain body carries the title and is passed for both of the first two text
        // parts; the single photo comes from pictures(1) and is sent as the image[] part, and a
        // 201 answer is required.
        RequestBody text = RequestBody.create(title, MediaType.parse("text/plain"));
        File photo = new File(pictures(1).get(0).getPath());
        MultipartBody.Part[] images = {MultipartBody.Part.createFormData("image[]", "image.jpg",
                RequestBody.create(MediaType.parse("multipart/form-data"), photo))};
        assertEquals(201, api().addPropertyLand("en", 1, text, text, 100, RequestBody.create("sale", MediaType.parse("text/plain")),
                2, 500, RequestBody.create("Agricultural", MediaType.parse("text/plain")), 41.3, 69.2, 1, 1, images).execute().code());
    }

    static PropertyModel stored(String id) {
        try {
            // The property is the first payload entry; IOException is rethrown as AssertionError
            // so the call needs no throws clause inside waitUntil conditions.
            return api().getProperty("en", id).execute().body().getPayload().get(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The list My properties shows now, once its first page is in. */
    static RecyclerView current(MainActivity activity) {
        // shown is evaluated on every poll, so after a reload the new MyProperties fragment and
        // its new list are found, not the ones from an earlier call.
        waitUntil("my properties", () -> shown(activity) instanceof MyProperties
                && shown(activity).getView() != null);
        RecyclerView list = shown(activity).getView().findViewById(R.id.recycler);
        // A set adapter alone is not enough: at least one laid-out child means the first page has
        // arrived.
        waitUntil("my list", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    static String label(View card) {
        // A null card gives null, so a poll that cannot find the card yet fails its comparison
        // instead of throwing; an empty string means the card shows no status label.
        if (card == null) return null;
        TextView label = card.findViewById(R.id.invisible);
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : "";
    }

    /** Taps the card's status control, then the popup's action, and answers the prompt. */
    static String toggle(MainActivity activity, RecyclerView list, String title, String action) {
        card(list, title).findViewById(R.id.delete).performClick();
        waitUntil("action popup", () -> popup() != null && popup().getContentView().findViewById(R.id.delete) != null);
        TextView choice = popup().getContentView().findViewById(R.id.delete);
        // The popup's action must carry the expected text, which checks the card's state before it
        // is changed.
        assertEquals(action, choice.getText().toString());
        choice.performClick();
        waitUntil("prompt", () -> popup() != null && popup().getContentView().findViewById(R.id.yes) != null);
        // The prompt is read before Yes is tapped and returned, so the test can check which
        // question was asked.
        String prompt = ((TextView) popup().getContentView().findViewById(R.id.text)).getText().toString();
        popup().getContentView().findViewById(R.id.yes).performClick();
        return prompt;
    }

    @Test
    public void myPropertiesListsThemPagedWithTheirStatus() throws Exception {
        MainActivity activity = start("+998902222222", "agency123");
        // Seven new plots bring the account to eleven listings: the first page holds ten, and
        // scrolling to position 9 loads the eleventh.
        for (int i = 1; i <= 7; i++) addLand("Plot " + i);
        // Property 6's status is set to "0" on the server before the screen loads; the Hotel card
        // is later expected to show the invisible label.
        assertEquals(200, api().changeStatus("6", "0").execute().code());
        RecyclerView list = myProperties(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(activity.getString(R.string.invisible), label(card(list, "Hotel")));
        assertEquals("", label(card(list, "Plot 7")));
    }

    @Test
    public void hideOneAndShowItAgain() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        assertEquals(activity.getString(R.string.make_unvisible), toggle(activity, myProperties(activity), "Flat for rent", activity.getString(R.string.hide)));
        // The list reloads after the answer, so the card is looked up again in the current list on
        // each poll.
        waitUntil("hidden", () -> activity.getString(R.string.invisible).equals(label(card(current(activity), "Flat for rent"))));
        assertEquals("invisible", stored("1").getStatus());

        assertEquals(activity.getString(R.string.make_visible), toggle(activity, current(activity), "Flat for rent", activity.getString(R.string.show)));
        waitUntil("shown", () -> "".equals(label(card(current(activity), "Flat for rent"))));
        assertEquals("visible", stored("1").getStatus());
    }

    /** Taps the expired card's control and "now" on the renew prompt. */
    static void renew(MainActivity activity, String title) {
        View card = card(myProperties(activity), title);
        // Only a card labelled expired is renewed here, and its prompt must read as the invisible_
        // string.
        assertEquals(activity.getString(R.string.expired), label(card));
        card.findViewById(R.id.delete).performClick();
        waitUntil("renew prompt", () -> popup() != null && popup().getContentView().findViewById(R.id.now) != null);
        assertEquals(activity.getString(R.string.invisible_), ((TextView) popup().getContentView().findViewById(R.id.text)).getText().toString());
        popup().getContentView().findViewById(R.id.now).performClick();
    }

    @Test
    public void republishAnExpiredPropertyWithAPackage() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        renew(activity, "Flat for sale");
        // The server status of property 8 is polled first, then the reloaded list must show the
        // card without a label.
        waitUntil("visible again", () -> "visible".equals(stored("8").getStatus()));
        waitUntil("list reloaded", () -> "".equals(label(card(current(activity), "Flat for sale"))));
    }

    @Test
    public void republishWithoutAPackageSendsToPackages() throws Exception {
        MainActivity activity = start("+998901111111", "owner123");
        // PackagesTest shows this owner's Standard package with 4 of its 10 ads used, so six more
        // plots bring it to 10; the renewal then opens Packages and the property stays expired.
        for (int i = 1; i <= 6; i++) addLand("Plot " + i);
        renew(activity, "Flat for sale");
        waitUntil("packages", () -> shown(activity) instanceof Packages);
        assertEquals("expired", stored("8").getStatus());
    }
}
