/*
 * Wraps android.util.Log: info lines are dropped when Global.RELEASE is true, and error lines are
 * always written.
 */
package pl.cybevio.fire;

import android.util.Log;

public class LogUtil {

    /**
     * Silent in release builds.
     */
    public static void i(String tag, String msg) {
        if (!Global.RELEASE)
            Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
