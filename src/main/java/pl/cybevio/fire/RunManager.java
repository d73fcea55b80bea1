/*
 * Raises the "LWPSettingsScreenRuns" counter in the "AppPrefs" preferences by one; an absent key
 * counts as 0, so the first run stores 1.
 */
package pl.cybevio.fire;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the settings screen's runs in the app's preferences.
 */
public class RunManager {
    static final String PREFS = "AppPrefs";

    public static void newLWPSettingsScreenRun(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt("LWPSettingsScreenRuns", prefs.getInt("LWPSettingsScreenRuns", 0) + 1).commit();
    }
}
