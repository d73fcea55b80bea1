/*
 * Shows an alert telling the user the native part failed to load and asking for a reinstall; its
 * OK button only dismisses it.
 */
package pl.cybevio.fire;

import android.app.Activity;
import android.app.AlertDialog;

public class CommonAlerts {

    public static void showInstallationFailed(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Installation failed")
                .setMessage("The native part of the app could not be loaded. Please reinstall the app.")
                .setPositiveButton("OK", null)
                .show();
    }
}
