/*
 * Starts a wallpaper engine under Robolectric and checks that it loads the saved "LWPSettings"
 * session, derives the renderer values and survives visibility changes with no surface.
 */
package pl.cybevio.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewWallpaperServiceTest {

    static NewWallpaperService.FireEngine startEngine() {
        // Calls onCreateEngine directly, so the engine never gets a surface and its GLThread stays
        // null.
        return (NewWallpaperService.FireEngine) Robolectric.buildService(NewWallpaperService.class).create().get().onCreateEngine();
    }

    @Test
    public void engineRestoresSavedSession() {
        Settings saved = new Settings();
        saved.Quality.Value = 2;
        saved.SmokeStrength.Value = 0.75f;
        saved.MotionBlurEnabled.Value = false;
        saved.Image = 3;
        saved.CustomImagePath = "/sdcard/fire.jpg";
        SettingsStorage.saveSessionSettings(RuntimeEnvironment.getApplication(), saved, "LWPSettings");
        // A fresh LWPCurrent holds only defaults, so the asserted values must come from the saved
        // session.
        Settings.LWPCurrent = new Settings();

        NewWallpaperService.FireEngine engine = startEngine();

        assertSame(engine, NewWallpaperService.mostRecentEngine);
        assertNotNull(engine.ntv.mAssetMgr);
        assertFalse(NativeInterface.loadingFailed);
        Settings s = Settings.LWPCurrent;
        assertEquals(2, s.Quality.Value);
        assertEquals(0.75f, s.SmokeStrength.Value, 0);
        assertFalse(s.MotionBlurEnabled.Value);
        // MotionBlur is 0 even though its strength is still 0.5, which shows that process() ran
        // after loading.
        assertEquals(0, s.MotionBlur, 0);
        assertEquals(3, s.Image);
        assertEquals("/sdcard/fire.jpg", s.CustomImagePath);
        // keys the session holds keep their saved value, the others their default
        assertEquals(0.5f, s.ShimmerStrength.Value, 0);

        // With no GLThread these calls reach only the native pause and resume and the null check.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
    }
}
