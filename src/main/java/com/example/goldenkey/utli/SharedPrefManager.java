package com.example.goldenkey.utli;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.goldenkey.models.User;
import com.google.gson.Gson;

/**
 * The app's stored settings and login, all in the preferences file "goldenkey". The logged-in
 * user is kept whole, as Gson JSON under "user". LocaleManager reads the same "lang" key.
 */
public class SharedPrefManager {

    static final String PREF_NAME = "goldenkey";
    static final String KEY_LANG = "lang";
    private static final String KEY_USER = "user";
    private static final String KEY_TITLE = "project_title";
    private static final String KEY_PACKAGE = "package";
    private static final String KEY_ADVCANCEL = "advcancel";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_VIEW_TYPE = "view_type";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_MAP_STYLE = "map_style";
    private static final String KEY_NOTIFICATIONS = "notifications";
    private static final String KEY_VERSION = "version";

    private final SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // Android keeps one SharedPreferences per file, so every instance sees the same values.
    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context);
    }

    public String getLang() {
        return preferences.getString(KEY_LANG, "en");
    }

    public void setLang(String lang) {
        preferences.edit().putString(KEY_LANG, lang).apply();
    }

    public boolean isLoggedIn() {
        return preferences.contains(KEY_USER);
    }

    public void userLogin(User user) {
        preferences.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * A fresh copy of the stored user; callers that change it save it again with userLogin.
     * A guest gets an empty User, so getUser().getId() is null rather than a crash.
     */
    public User getUser() {
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return new User();
        }
        return new Gson().fromJson(json, User.class);
    }

    /**
     * Forgets the user and their package state. Language, push token and the other settings stay.
     */
    public void logout() {
        preferences.edit().remove(KEY_USER).remove(KEY_PACKAGE).apply();
    }

    public String getProjectTitle() {
        return preferences.getString(KEY_TITLE, null);
    }

    public void saveTitle(String title) {
        preferences.edit().putString(KEY_TITLE, title).apply();
    }

    public boolean getPackage() {
        return preferences.getBoolean(KEY_PACKAGE, false);
    }

    public void savePackage(boolean hasPackage) {
        preferences.edit().putBoolean(KEY_PACKAGE, hasPackage).apply();
    }

    public String getAdvcancel() {
        return preferences.getString(KEY_ADVCANCEL, null);
    }

    public void setAdvcancel(String advcancel) {
        preferences.edit().putString(KEY_ADVCANCEL, advcancel).apply();
    }

    /**
     * The push-messaging token; the API token lives in the stored User.
     */
    public String get_token() {
        return preferences.getString(KEY_FCM_TOKEN, null);
    }

    public void set_token(String token) {
        preferences.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    // 1 = map, 2 = list.
    public int getViewType() {
        return preferences.getInt(KEY_VIEW_TYPE, 2);
    }

    public void setViewType(int viewType) {
        preferences.edit().putInt(KEY_VIEW_TYPE, viewType).apply();
    }

    public String getCountry() {
        return preferences.getString(KEY_COUNTRY, null);
    }

    public void saveCountry(String countryId) {
        preferences.edit().putString(KEY_COUNTRY, countryId).apply();
    }

    // "1" = normal map, "2" = satellite.
    public String getMapStyle() {
        return preferences.getString(KEY_MAP_STYLE, "1");
    }

    public void setMapStyle(String mapStyle) {
        preferences.edit().putString(KEY_MAP_STYLE, mapStyle).apply();
    }

    // 1 = on, 0 = off.
    public int getNotifications() {
        return preferences.getInt(KEY_NOTIFICATIONS, 1);
    }

    public void setNotifications(int notifications) {
        preferences.edit().putInt(KEY_NOTIFICATIONS, notifications).apply();
    }

    public void saveVersion(String version) {
        preferences.edit().putString(KEY_VERSION, version).apply();
    }
}
