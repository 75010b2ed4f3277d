package com.example.goldenkey;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.LoginResponse;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Starts the backend stand-in on a free loopback port for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        Config.baseurl = "http://localhost:" + backend.port() + "/";
        // The device's sticky connectivity broadcast, which a receiver gets as it registers.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds; answers from the backend arrive on it. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static MainActivity startMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app for a user without a package, who is offered one as it starts; "later" turns it down. */
    protected static MainActivity startWithoutPackage() {
        MainActivity activity = startMain(new Intent());
        waitUntil("the offer of a package", () -> popup() != null && popup().getContentView().findViewById(R.id.later) != null);
        popup().getContentView().findViewById(R.id.later).performClick();
        return activity;
    }

    /** Logs in through the backend's login route and stores the user as the login screen does. */
    protected static User login(String phone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        LoginResponse.Payload payload = Config.getClient().create(Api_Service.class).login(body).execute().body().getPayload();
        User user = payload.getUser();
        user.setToken(payload.getToken());
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userLogin(user);
        return user;
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The current screen: the fragment in the activity's container. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The app's client with the stored login, to read what the backend holds. */
    protected static Api_Service api() {
        return Config.getClient_authorization(RuntimeEnvironment.getApplication()).create(Api_Service.class);
    }

    /** Taps the toolbar's menu button, then the drawer row with this label, scrolling to it. */
    protected static void drawer(MainActivity activity, String label) {
        activity.findViewById(R.id.menu).performClick();
        RecyclerView rows = ((ViewGroup) activity.findViewById(R.id.drawerLayout)).getChildAt(1).findViewById(R.id.recycler);
        // The package check's answer rebuilds the drawer, which can shift the rows under a scan; a scan that misses starts again.
        waitUntil("drawer row " + label, () -> {
            for (int p = 0; rows.getAdapter() != null && p < rows.getAdapter().getItemCount(); p++) {
                rows.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (hasText(rows.getChildAt(i), label)) {
                        rows.getChildAt(i).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** Whether a TextView under v, shown or not, holds exactly this text. */
    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The popup shown last, if it is still showing. */
    protected static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window : null;
    }
}
