/*
 * Keeps one process-wide wrapper over the SharedPreferences file named after the package.
 * initPreferences replaces the wrapper and getInstance returns it, or null before the first init.
 */
package infix.imrankst1221.rocket.library.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string settings (WEB_URL, BANNER, LOADER, LEFT_MENU, ...) over SharedPreferences.
 * initPreferences must run before getInstance is used.
 */
public class PreferenceUtils {
    private static PreferenceUtils instance;
    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void initPreferences(Context context) {
        // The application context stops the static field from holding the activity passed in. A
        // second call builds a new wrapper over the same file.
        instance = new PreferenceUtils(context.getApplicationContext());
    }

    public static PreferenceUtils getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void editStringValue(String key, String value) {
        // apply writes to disk in the background, but reads through this SharedPreferences object
        // see the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
