/*
 * Robolectric tests of the live-wallpaper settings screen: tab names, the about text, first-run
 * preferences, the native-failure alert, panel sizing per screen shape and saving on pause.
 * openScreen recreates the shared Settings.LWPCurrent and starts an engine first, so each screen
 * reads its settings only from storage. The other test classes open the screen through it too.
 */
package pl.cybevio.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TabWidget;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pl.cybevio.fire.demo.R;

@RunWith(RobolectricTestRunner.class)
public class LWPActivityTest {

    /**
     * As Android does it: the wallpaper's engine first, restoring the saved session, then the
     * settings screen. Thumbnails load at once.
     */
    static ActivityController<LWPActivity> openScreen() {
        // An inline executor makes AsyncTask bodies run on the calling thread instead of a
        // background pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Settings.LWPCurrent = new Settings();
        NewWallpaperServiceTest.startEngine();
        ActivityController<LWPActivity> controller = Robolectric.buildActivity(LWPActivity.class).setup();
        // Drains tasks posted to the main looper during setup, such as the result callbacks of
        // those tasks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void screenOpensWithItsTabs() {
        LWPActivity activity = openScreen().get();

        TabWidget tabs = ((TabHost) activity.findViewById(R.id.tabHost)).getTabWidget();
        String[] names = {"GRAPHICS", "COLORS", "FIRE", "BACKGROUND", "MORE"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString());

        TextView about = activity.findViewById(R.id.textApache);
        assertTrue(about.getText().toString().contains("demo version"));
        assertTrue(about.getMovementMethod() instanceof LinkMovementMethod);

        SharedPreferences prefs = activity.getSharedPreferences(RunManager.PREFS, Context.MODE_PRIVATE);
        // A single screen start counts one run and records the package's version code, which is 1
        // here.
        assertEquals(1, prefs.getInt("LWPSettingsScreenRuns", 0));
        assertEquals(1, prefs.getInt("VersionCode", -1));
    }

    @Test
    public void screenWarnsAndStillOpensWhenNativeLoadingFailed() {
        // loadingFailed is static and outlives this test, so the finally block puts it back even
        // when an assertion fails.
        NativeInterface.loadingFailed = true;
        try {
            LWPActivity activity = openScreen().get();
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertTrue(shadowOf(alert).getMessage().toString().contains("reinstall"));
            assertEquals(5, ((TabHost) activity.findViewById(R.id.tabHost)).getTabWidget().getTabCount());
        } finally {
            NativeInterface.loadingFailed = false;
        }
    }

    @Test
    public void panelTakesItsShareOfTheScreen() {
        String[] qualifiers = {"w540dp-h960dp-port", "w960dp-h540dp-land", "w1920dp-h1080dp-land"};
        // -1 is MATCH_PARENT: portrait sets the panel's height (624 on the 960 dp tall screen) and
        // landscape its width (672 and 960), leaving the other dimension to fill the parent.
        int[][] sizes = {{-1, 624}, {672, -1}, {960, -1}};
        for (int i = 0; i < qualifiers.length; i++) {
            // Setting the qualifiers before openScreen makes the next activity take the layout and
            // size for that screen shape.
            RuntimeEnvironment.setQualifiers(qualifiers[i]);
            LWPActivity activity = openScreen().get();
            android.view.ViewGroup.LayoutParams params = activity.findViewById(R.id.settings_view).getLayoutParams();
            assertEquals(qualifiers[i], sizes[i][0], params.width);
            assertEquals(qualifiers[i], sizes[i][1], params.height);
        }
    }

    @Test
    public void leavingSavesWhatTheNextEngineAndScreenStartFrom() {
        ActivityController<LWPActivity> controller = openScreen();
        ((CheckBox) controller.get().findViewById(R.id.checkShimmer)).performClick();
        ((RadioGroup) controller.get().findViewById(R.id.radioGroupImage)).check(R.id.radioImage3);
        // Pausing is where the settings are expected to be saved; the next openScreen discards
        // LWPCurrent, so the asserted values can only come back from storage through the new
        // engine and screen.
        controller.pause();

        LWPActivity next = openScreen().get();

        assertFalse(Settings.LWPCurrent.ShimmerEnabled.Value);
        assertEquals(3, Settings.LWPCurrent.Image);
        assertFalse(((CheckBox) next.findViewById(R.id.checkShimmer)).isChecked());
        assertEquals(R.id.radioImage3, ((RadioGroup) next.findViewById(R.id.radioGroupImage)).getCheckedRadioButtonId());
    }
}
