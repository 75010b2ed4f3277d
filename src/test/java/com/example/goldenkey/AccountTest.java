package com.example.goldenkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;


import com.example.goldenkey.activities.Login;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.loginfragment.Login_Fragment;
import com.example.goldenkey.models.User;
import com.example.goldenkey.network.Api_Service;
import com.example.goldenkey.packages.Packages;
import com.example.goldenkey.profile.Profile;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** A tall screen, so every drawer row is laid out. */
@Config(qualifiers = "h1600dp")
public class AccountTest extends AppTest {
    /** The backend's login route read whole, for the user's language, which the app's User model leaves out. */
    interface RawLogin {
        @POST("login")
        Call<JsonObject> login(@Body JsonObject body);
    }

    static SharedPrefManager prefs() {
        return SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Finds the view showing exactly this text under root (shown or not) and clicks it or its nearest clickable parent. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view with text " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil("idle", () -> true);
    }

    static String popupText() {
        return popup() == null ? null : ((TextView) popup().getContentView().findViewById(R.id.text)).getText().toString();
    }

    /** The guest opens the login screen from the drawer's sign-in row. */
    static Login openLogin() {
        MainActivity main = startMain(new Intent());
        main.findViewById(R.id.no_login).performClick();
        Intent intent = nextStarted();
        assertEquals(Login.class.getName(), intent.getComponent().getClassName());
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        waitUntil("login form", () -> login.findViewById(R.id.phone_login) != null);
        return login;
    }

    /** Types the six digits into the code screen and confirms. */
    static void enterCode(Activity activity, String code) {
        int[] ids = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        for (int i = 0; i < 6; i++) type(activity, ids[i], code.substring(i, i + 1));
        tap(activity, R.id.login);
    }

    /** The drawer panel: the header and the rows. */
    static View drawerPanel(MainActivity main) {
        return (View) main.findViewById(R.id.login_contain).getParent();
    }

    /** Logs in as the seed owner, starts MainActivity and opens a drawer row. */
    static MainActivity drawer(String row) throws Exception {
        login("+998901111111", "owner123");
        MainActivity main = startMain(new Intent());
        drawer(main, row);
        return main;
    }

    static int loginCode(String phone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        return com.example.goldenkey.network.Config.getClient().create(Api_Service.class).login(body).execute().code();
    }

    @Test
    public void logInWithCountryCodePhoneAndPassword() {
        Login login = openLogin();
        assertEquals("+998", ((TextView) login.findViewById(R.id.code)).getText().toString());
        type(login, R.id.phone_login, "90 111 1111");
        type(login, R.id.password, "owner123");
        tap(login, R.id.login);
        waitUntil("stored login", () -> prefs().isLoggedIn());
        assertEquals("Aziz Karimov", prefs().getUser().getName());
        assertEquals("+998901111111", prefs().getUser().getPhone());
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = startMain(intent);
        assertEquals("Aziz Karimov", ((TextView) main.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void loginShowsTheBackendsMessageOrTheEmptyFieldsError() {
        Login login = openLogin();
        tap(login, R.id.login);
        assertEquals(login.getString(R.string.pleaseenterphonenumber), ((EditText) login.findViewById(R.id.phone_login)).getError().toString());
        type(login, R.id.phone_login, "901111111");
        tap(login, R.id.login);
        assertEquals(login.getString(R.string.pleaseenterpassword), ((EditText) login.findViewById(R.id.password)).getError().toString());
        type(login, R.id.password, "wrong");
        tap(login, R.id.login);
        waitUntil("message", () -> popupText() != null);
        assertEquals("Wrong phone number or password", popupText());
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void signUpVerifiesThePhoneRegistersAndOpensPackages() throws Exception {
        Login login = openLogin();
        tap(login, R.id.sign_up);
        type(login, R.id.name, "Nodira Yusupova");
        type(login, R.id.phone_login, "905555555");
        type(login, R.id.password, "secret1");
        type(login, R.id.confirmPassword, "secret1");
        click(login.findViewById(R.id.ownerOrRealstateButton), "Owner");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        tap(login, R.id.sign_up);
        waitUntil("code sent", () -> backend.lastSmsCode("+998905555555") != null);
        String code = backend.lastSmsCode("+998905555555");
        waitUntil("idle", () -> true);

        enterCode(login, code.equals("111111") ? "222222" : "111111");
        waitUntil("refusal", () -> popupText() != null);
        assertEquals("Wrong code", popupText());
        popup().dismiss();
        assertFalse(prefs().isLoggedIn());

        enterCode(login, code);
        waitUntil("stored login", () -> prefs().isLoggedIn());
        assertEquals("Nodira Yusupova", prefs().getUser().getName());
        assertEquals("owner", prefs().getUser().getType());
        assertEquals(200, loginCode("+998905555555", "secret1"));
        Intent intent = nextStarted();
        assertEquals("signup", intent.getStringExtra("signup"));
        MainActivity main = startMain(intent);
        waitUntil("packages", () -> shown(main) instanceof Packages);
    }

    @Test
    public void forgottenPasswordSetsANewOneThatLogsIn() throws Exception {
        Login login = openLogin();
        tap(login, R.id.forgrt_txt);
        type(login, R.id.phone_login, "902222222");
        tap(login, R.id.login);
        waitUntil("code sent", () -> backend.lastSmsCode("+998902222222") != null);
        waitUntil("idle", () -> true);
        String code = backend.lastSmsCode("+998902222222");
        enterCode(login, code.equals("111111") ? "222222" : "111111");
        type(login, R.id.password, "wrong22");
        type(login, R.id.confirmPassword, "wrong22");
        tap(login, R.id.sign_up);
        waitUntil("refusal", () -> popupText() != null);
        assertEquals("Wrong code", popupText());
        popup().dismiss();
        assertEquals(401, loginCode("+998902222222", "wrong22"));

        login.onBackPressed();
        waitUntil("phone form", () -> login.findViewById(R.id.digit1) == null);
        tap(login, R.id.login);
        waitUntil("a new code", () -> !code.equals(backend.lastSmsCode("+998902222222")));
        waitUntil("idle", () -> true);
        enterCode(login, backend.lastSmsCode("+998902222222"));
        type(login, R.id.password, "fresh22");
        type(login, R.id.confirmPassword, "fresh22");
        tap(login, R.id.sign_up);
        waitUntil("message", () -> popupText() != null);
        assertEquals(login.getString(R.string.success), popupText());
        popup().dismiss();

        waitUntil("login form", () -> shown(login) instanceof Login_Fragment);
        type(login, R.id.phone_login, "902222222");
        type(login, R.id.password, "fresh22");
        tap(login, R.id.login);
        waitUntil("stored login", () -> prefs().isLoggedIn());
        assertEquals("Samarkand Realty", prefs().getUser().getName());
    }

    @Test
    public void logOutClearsTheLoginAndShowsTheGuestDrawer() throws Exception {
        drawer("Log out");
        assertFalse(prefs().isLoggedIn());
        MainActivity main = startMain(nextStarted());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.login).getVisibility());
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        MainActivity main = drawer("Settings");
        tap(main, R.id.change_password);
        type(main, R.id.password, "newpass1");
        type(main, R.id.confirm_password, "newpass1");
        tap(main, R.id.save);
        waitUntil("message", () -> popupText() != null);
        assertEquals("Your password was changed", popupText());
        assertEquals(200, loginCode("+998901111111", "newpass1"));
        assertEquals(401, loginCode("+998901111111", "owner123"));
    }

    @Test
    public void editProfileNamePhoneAndPhotoFromTheGallery() throws Exception {
        login("+998901111111", "owner123");
        MainActivity main = startMain(new Intent());
        main.findViewById(R.id.view_profile).performClick();
        waitUntil("profile", () -> shown(main) instanceof Profile);
        type(main, R.id.name, "Aziz K.");
        type(main, R.id.phone_login, "+998907777777");

        // The start map's location question is answered (denied) first, as a user would: the
        // fragments get their results in the order they asked.
        ShadowActivity.IntentForResult location = shadowOf(main).getNextStartedActivityForResult();
        main.onRequestPermissionsResult(location.requestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // From Android 13 on the gallery opens without asking for storage.
        tap(main, R.id.camera);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File png = new File(main.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("idle", () -> true);

        tap(main, R.id.save);
        waitUntil("message", () -> popupText() != null);
        assertEquals("Your profile was updated", popupText());
        assertEquals("Aziz K.", ((TextView) main.findViewById(R.id.username)).getText().toString());
        User user = login("+998907777777", "owner123");
        assertEquals("Aziz K.", user.getName());
        assertNotNull(user.getImage());
    }

    @Test
    public void deleteAccountFromProfile() throws Exception {
        login("+998903333333", "buyer123");
        MainActivity main = startWithoutPackage();
        main.findViewById(R.id.view_profile).performClick();
        waitUntil("profile", () -> shown(main) instanceof Profile);
        tap(main, R.id.upgrade);
        popup().getContentView().findViewById(R.id.yes).performClick();
        waitUntil("logged out", () -> !prefs().isLoggedIn());
        assertEquals(401, loginCode("+998903333333", "buyer123"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void languageSwitchesToRussianSticksAndReachesTheBackend() throws Exception {
        MainActivity main = drawer("Settings");
        tap(main, R.id.change_language);
        click(popup().getContentView(), "Русский");
        assertEquals("ru", prefs().getLang());
        RawLogin raw = com.example.goldenkey.network.Config.getClient().create(RawLogin.class);
        JsonObject body = new JsonObject();
        body.addProperty("phone", "+998901111111");
        body.addProperty("password", "owner123");
        waitUntil("backend language", () -> {
            try {
                return "ru".equals(raw.login(body).execute().body().getAsJsonObject("payload").getAsJsonObject("user").get("lang").getAsString());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        MainActivity again = startMain(nextStarted());
        again.findViewById(R.id.menu).performClick();
        waitUntil("russian drawer", () -> find(drawerPanel(again), "Настройки") != null);
    }

    @Test
    public void notificationsSwitchKeepsItsState() throws Exception {
        MainActivity main = drawer("Settings");
        Switch toggle = main.findViewById(R.id.promo_switch);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertEquals(0, prefs().getNotifications());
        drawer(main, "Settings");
        assertFalse(((Switch) main.findViewById(R.id.promo_switch)).isChecked());
    }
}
