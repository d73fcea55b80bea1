/*
 * Stores the running package's versionCode under "VersionCode" in the shared "AppPrefs" file,
 * writing only when it differs from the stored one. A failed lookup is only logged.
 */
package pl.cybevio.fire;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Keeps the installed versionCode in the app's preferences.
 */
public class VersionManager {

    public static void checkVersion(Activity activity, boolean lwpMode) {
        SharedPreferences prefs = activity.getSharedPreferences(RunManager.PREFS, Context.MODE_PRIVATE);
        try {
            // On a first run the stored value reads as -1, so any installed version code differs
            // and is written.
            int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (prefs.getInt("VersionCode", -1) != versionCode)
                prefs.edit().putInt("VersionCode", versionCode).commit();
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("VersionManager", "package not found");
        }
    }
}
