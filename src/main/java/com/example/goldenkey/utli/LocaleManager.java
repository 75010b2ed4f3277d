package com.example.goldenkey.utli;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.Locale;

/**
 * The app language ("en" or "ru"), kept in the same preference SharedPrefManager uses.
 */
public class LocaleManager {

    public static String getLang(Context context) {
        return prefs(context).getString(SharedPrefManager.KEY_LANG, "en");
    }

    /**
     * Stores the language and switches the context's resources to it.
     */
    public static void setNewLocale(Context context, String lang) {
        prefs(context).edit().putString(SharedPrefManager.KEY_LANG, lang).apply();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // The app ships no fonts of its own.
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SharedPrefManager.PREF_NAME, Context.MODE_PRIVATE);
    }
}
