/*
 * Each engine becomes mostRecentEngine, restores the "LWPSettings" session into the shared
 * Settings.LWPCurrent and hands it to its native interface. It starts a GLThread when its surface
 * appears, passes visibility and size to it, and stops it when the surface goes.
 */
package pl.cybevio.fire;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class NewWallpaperService extends WallpaperService {

    /**
     * The settings screen shares this engine's native interface.
     */
    public static FireEngine mostRecentEngine;

    @Override
    public Engine onCreateEngine() {
        return new FireEngine();
    }

    public class FireEngine extends Engine {
        public NativeInterface ntv;
        private GLThread glThread;

        FireEngine() {
            mostRecentEngine = this;
            ntv = new NativeInterface(getAssets());
            SettingsStorage.loadSessionSettings(NewWallpaperService.this, Settings.LWPCurrent, "LWPSettings");
            Settings.LWPCurrent.process();
            ntv.updateSettings(Settings.LWPCurrent);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible)
                ntv.resume();
            else
                ntv.pause();
            // glThread is null before the first surface and after one is destroyed, so visibility
            // can change while there is no thread.
            if (glThread != null)
                glThread.setPaused(!visible);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            glThread = new GLThread(holder, ntv);
            glThread.start();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            glThread.setSize(width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Blocks until the render thread has released EGL, so the surface is no longer in use
            // when super.onSurfaceDestroyed runs.
            glThread.requestExitAndWait();
            glThread = null;
            super.onSurfaceDestroyed(holder);
        }
    }
}
