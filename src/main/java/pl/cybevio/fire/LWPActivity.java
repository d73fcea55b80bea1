/*
 * Settings screen for the live wallpaper. It borrows the native interface of the most recent
 * wallpaper engine, builds the settings UI on it, and sizes the settings panel to the screen.
 * Changed settings are processed and pushed to the native side, and on pause they are pushed again
 * and saved under "LWPSettings".
 */
package pl.cybevio.fire;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.widget.FrameLayout;

import pl.cybevio.fire.UI.RootView;
import pl.cybevio.fire.demo.R;

public class LWPActivity extends SettingsActivity {

    NativeInterface ntv;
    private RootView root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (NativeInterface.loadingFailed) {
            CommonAlerts.showInstallationFailed(this);
        }

        // A wallpaper engine must already exist, because its native interface is reused instead of
        // a new one being made here.
        ntv = NewWallpaperService.mostRecentEngine.ntv;
        ntv.setActivity(this);

        setContentView(R.layout.activity_lwp);
        root = new RootView(this, ntv, Settings.LWPCurrent, true);

        RunManager.newLWPSettingsScreenRun(this);

        VersionManager.checkVersion(this, true);

        LogUtil.i("LWP activity", "onCreate");


        Display d = getWindowManager().getDefaultDisplay();
        int myWidth = d.getWidth();
        int myHeight = d.getHeight();

        // Portrait: settings panel spans the width; landscape: it takes part of the width
        if (myWidth < myHeight) {
            float multHeight = 0.65f;
            int newHeight = (int) (myHeight * multHeight);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, newHeight);
            findViewById(R.id.settings_view).setLayoutParams(params);
        } else {
            float mult = myWidth < 1000 ? 0.7f : 0.5f;
            int newWidth = (int) (myWidth * mult);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            findViewById(R.id.settings_view).setLayoutParams(params);
        }
        
    }

    @Override
    public void onSettingsChanged() {
        LogUtil.i("LWPActivity", "onSettingsChanged() 1");
        // Settings are processed first, so the native update gets the processed values.
        Settings.LWPCurrent.process();
        LogUtil.i("LWPActivity", "onSettingsChanged() 2");
        ntv.updateSettings(Settings.LWPCurrent);
        LogUtil.i("LWPActivity", "onSettingsChanged() 3");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the engine it is visible again while this screen is in front.
        NewWallpaperService.mostRecentEngine.onVisibilityChanged(true);
        LogUtil.i("LWP activity", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pushes the latest settings to the native side before saving, so the saved settings match
        // what is shown.
        onSettingsChanged();
        SettingsStorage.saveSessionSettings(this, Settings.LWPCurrent, "LWPSettings");
    }

    @Override
    public AssetManager getAssetMgr() {
        // Assets come from the native interface's asset manager, not from this activity's own.
        return ntv.mAssetMgr;
    }
}
