/*
 * Wraps one private SharedPreferences file named after the package plus "_pref". init creates it
 * and getInstance returns it; init must run first, or getInstance returns null. init keeps the
 * application context, so no activity is held. setValue picks the typed put from the value's
 * runtime class and saves with apply, which does not wait for the disk write.
 */
package com.common.module.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, set up once by the application. */
public final class AppPref {
    private static AppPref instance;
    private final SharedPreferences sharedPreferences;

    private AppPref(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_pref", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppPref(context.getApplicationContext());
    }

    public static AppPref getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /** Stores a String, Integer, Long or Boolean under the key. */
    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Every other value goes through the String cast: null reaches putString as null, and
            // any other type throws ClassCastException here.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
