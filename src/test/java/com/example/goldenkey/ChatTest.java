/*
 * Exercises messaging about properties through both the UI and the backend. Each test logs in as a
 * seeded account, may write messages through the app's own Api_Service, drives MainActivity to a
 * listing, the conversations list or a thread, and then reads the backend as the other party to
 * confirm what was stored. login replaces the stored user, so every api() call after it acts for
 * the newly logged-in account. The lookup helpers poll the main looper until a view or row is
 * shown before returning it, because backend answers are applied there.
 */
package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.ChatModel;
import com.example.goldenkey.models.PropertyChatsResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Messages between users about a property. Seed: Aziz (id 1) owns flat 1 and house 3, both open to chat; Olga (id 3) wrote to him about flat 1. */
public class ChatTest extends AppTest {
    /**
     * Phone numbers of the seeded owner, buyer and agency accounts, passed to login with their
     * passwords.
     */
    static final String OWNER = "+998901111111", BUYER = "+998903333333", AGENCY = "+998902222222";

    /** Sends a message as the user logged in by the app's own chat call. */
    static void send(String propertyId, String from, String to, String body) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("to", to);
        json.addProperty("from", from);
        json.addProperty("body", body);
        json.addProperty("seen", 0);
        json.addProperty("property_id", propertyId);
        assertTrue(api().add_Chat("en", json).execute().isSuccessful());
    }

    /** The thread as the logged-in user me gets it from the backend, newest first. */
    static List<ChatModel> thread(String propertyId, String me, String member) throws Exception {
        // The arguments are the property, the requesting user and the other member; get(0) is
        // therefore the newest message.
        return api().getChats("en", propertyId, me, member).execute().body().getPayload();
    }

    static MainActivity openListing(String id, String type) throws Exception {
        // Starts the app from an ACTION_VIEW link carrying propertyID and type. The title is read
        // from the backend to know which text means the listing is shown.
        MainActivity activity = startMain(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?propertyID=" + id + "&type=" + type)));
        String title = api().getProperty("en", id).execute().body().getPayload().get(0).getTitle();
        waitUntil("the listing", () -> shows(activity, title));
        return activity;
    }

    static View shown(MainActivity activity, int id) {
        // The resource entry name makes a timeout message readable.
        waitUntil("view " + activity.getResources().getResourceEntryName(id), () -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        });
        return activity.findViewById(id);
    }

    /** The row of the shown list whose texts include text. */
    static View row(MainActivity activity, String text) {
        RecyclerView list = (RecyclerView) shown(activity, R.id.recycler);
        // Only laid-out rows are children of the list, so this waits until one shows the text,
        // then scans again to return it.
        waitUntil("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains(text)) return true;
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** The unread badge on the messages tab, or null. */
    static List<String> badge(MainActivity activity) {
        ViewGroup tab = activity.findViewById(R.id.navigation_messages);
        // The badge is the tab's third child. When there is no third child, this returns null,
        // which is how the cleared badge is detected.
        return tab.getChildCount() > 2 ? texts(tab.getChildAt(2)) : null;
    }

    @Test
    public void buyerWritesToTheOwnerFromTheListing() throws Exception {
        login(BUYER, "buyer123");
        MainActivity activity = openListing("1", "1");
        shown(activity, R.id.chat_rel).performClick();
        waitUntil("the thread", () -> shows(activity, "Can I see it tomorrow?"));
        ((EditText) activity.findViewById(R.id.comment)).setText("Is the price final?");
        activity.findViewById(R.id.send).performClick();
        waitUntil("the new message", () -> shows(activity, "Is the price final?"));

        // the thread is asked for under the language's path
        assertEquals("/en/chats", api().getChats("en", "1", "3", "1").request().url().encodedPath());
        login(OWNER, "owner123");
        // From the owner's side, the newest message is the one just sent, written by user 3.
        ChatModel last = thread("1", "1", "3").get(0);
        assertEquals("Is the price final?", last.getBody());
        assertEquals("3", last.getFrom_id());
    }

    @Test
    public void ownerReadsTheNewMessagesAndTheCountDrops() throws Exception {
        login(BUYER, "buyer123");
        send("1", "3", "1", "Is the price final?");
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        waitUntil("the badge", () -> badge(activity) != null);
        // The badge counts the owner's unread messages, here two.
        assertEquals(List.of("2"), badge(activity));

        activity.findViewById(R.id.navigation_messages).performClick();
        assertNull(badge(activity));
        // The property's row shows the same unread count, and so does the writer's row inside it.
        assertTrue(texts(row(activity, "Flat for rent")).contains("2"));
        row(activity, "Flat for rent").performClick();
        assertTrue(texts(row(activity, "Olga Petrova")).contains("2"));
        row(activity, "Olga Petrova").performClick();
        waitUntil("the thread", () -> shows(activity, "Is the price final?") && shows(activity, "Yes, it is."));
        // Polls the backend until opening the thread has marked everything seen. The IOException
        // is rethrown unchecked because the lambda cannot throw checked exceptions.
        waitUntil("marked seen", () -> {
            try {
                return api().unread_Messages().execute().body().getPayload() == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        activity.onBackPressed();
        // Back on the writers list, that row no longer shows a count.
        assertFalse(texts(row(activity, "Olga Petrova")).contains("2"));
    }

    @Test
    public void deletingAMessageHidesItOnlyForTheDeleter() throws Exception {
        login(BUYER, "buyer123");
        MainActivity activity = openListing("1", "1");
        shown(activity, R.id.chat_rel).performClick();
        waitUntil("the thread", () -> shows(activity, "Can I see it tomorrow?"));
        // the thread's rows sit in the chat screen's container, under its scroll view
        ViewGroup container = (ViewGroup) ((ViewGroup) shown(activity, R.id.scrollView)).getChildAt(0);
        View own = null;
        for (int i = 0; i < container.getChildCount(); i++)
            if (texts(container.getChildAt(i)).contains("Can I see it tomorrow?")) own = container.getChildAt(i);
        // A long click on one's own message opens a popup offering delete.
        own.performLongClick();
        popup().getContentView().findViewById(R.id.delete).performClick();
        waitUntil("the message goes", () -> !shows(activity, "Can I see it tomorrow?"));
        assertTrue(shows(activity, "Hello, is the flat still available?"));
        // The backend still returns the message to the deleter, flagged in deleted_from, and the
        // app hides it.
        assertEquals("1", thread("1", "3", "1").get(0).getDeleted_from());

        login(OWNER, "owner123");
        ChatModel kept = thread("1", "1", "3").get(0);
        assertEquals("Can I see it tomorrow?", kept.getBody());
        // The other party still gets the message, with deleted_to left at "0".
        assertEquals("0", kept.getDeleted_to());
    }

    @Test
    public void deletingAConversationRemovesThatPropertysOnly() throws Exception {
        login(BUYER, "buyer123");
        // A second property, house 3, gets a thread, so deleting its conversation leaves the one
        // about flat 1.
        send("3", "3", "1", "Is the garage big?");
        login(OWNER, "owner123");
        MainActivity activity = startMain(new Intent());
        activity.findViewById(R.id.navigation_messages).performClick();
        row(activity, "House for sale").performClick();
        row(activity, "Olga Petrova").findViewById(R.id.delete).performClick();
        popup().getContentView().findViewById(R.id.yes).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitUntil("the row goes", () -> list.getAdapter().getItemCount() == 0);

        ArrayList<PropertyChatsResponse.PropertyChatsModel> left = api().getPropertyMessages("en").execute().body().getPayload();
        assertEquals(1, left.size());
        assertEquals("1", left.get(0).getProperty().getId());
        // All three messages about flat 1 are still there.
        assertEquals(3, thread("1", "1", "3").size());
    }

    @Test
    public void ownerSeesWhoWroteAboutHisListing() throws Exception {
        login(AGENCY, "agency123");
        send("1", "2", "1", "Would you sell it through us?");
        login(OWNER, "owner123");
        MainActivity activity = openListing("1", "1");
        // On his own listing, the owner gets the chat list button rather than the write button,
        // and both accounts that wrote to him appear as rows.
        assertFalse(activity.findViewById(R.id.chat_rel).isShown());
        shown(activity, R.id.chat).performClick();
        row(activity, "Olga Petrova");
        row(activity, "Samarkand Realty");
    }
}
