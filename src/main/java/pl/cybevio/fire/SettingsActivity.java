package pl.cybevio.fire;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;

/**
 * Base of the settings screens: the UI classes tell it of every change and take the assets and the
 * activity results through it.
 */
public abstract class SettingsActivity extends Activity {

    /**
     * Gets the results of the activities a control starts, such as the gallery pick.
     */
    public interface IntentResultReceiver {
        void receiveIntentResult(int requestCode, Intent data);
    }

    public IntentResultReceiver irr;

    public abstract void onSettingsChanged();

    public abstract AssetManager getAssetMgr();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            irr.receiveIntentResult(requestCode, data);
    }
}
