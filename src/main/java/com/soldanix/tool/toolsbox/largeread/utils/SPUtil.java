/*
 * Keeps one process-wide instance that holds the app's private preferences file, named after the
 * package. Callers go through getInstance and then getPreferences for boolean reads and writes.
 */
package com.soldanix.tool.toolsbox.largeread.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one access to the app's SharedPreferences.
 */
public final class SPUtil {
    private static SPUtil instance;
    private final Preferences preferences;

    private SPUtil(Context context) {
        preferences = new Preferences(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
    }

    /**
     * Synchronized so two first calls can't build two instances. The application context is
     * stored, so the static field never holds an activity.
     */
    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context.getApplicationContext());
        }
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /**
     * Reads and writes values; each write is saved at once.
     */
    public static final class Preferences {
        private final SharedPreferences sharedPreferences;

        private Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // commit writes before it returns, so a read right after it sees the new value.
            sharedPreferences.edit().putBoolean(key, value).commit();
        }
    }
}
