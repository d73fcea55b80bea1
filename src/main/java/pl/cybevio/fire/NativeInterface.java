package pl.cybevio.fire;

import android.app.Activity;
import android.content.res.AssetManager;

/**
 * The Java side of the native fire renderer. No native call is made when the library did not
 * load, so the settings screen still works then.
 */
public class NativeInterface {

    public static boolean loadingFailed = false;

    static {
        try {
            System.loadLibrary("fire");
        } catch (UnsatisfiedLinkError e) {
            loadingFailed = true;
            LogUtil.e("NativeInterface", "loading failed: " + e.getMessage());
        }
    }

    public AssetManager mAssetMgr;
    private Activity mActivity;

    NativeInterface(AssetManager assetMgr) {
        mAssetMgr = assetMgr;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Takes the values process() worked out, so process() must run first.
     */
    public void updateSettings(Settings s) {
        if (loadingFailed)
            return;
        nativeUpdateSettings(s.Quality.Value, s.Color0.Value, s.Color1.Value, s.Color2.Value,
                s.SmokeColor.Value, s.SmokeStrength.Value, s.ParticlesAmount.Value, s.GlowStrength.Value,
                s.MotionBlur, s.Shimmer, s.FuelSourceID.Value, s.FuelSourceWidth.Value,
                s.UserFuelWidth.Value, s.UserFuel, s.UserFuelPermanent.Value,
                s.ClearScreenMultitouch.Value, s.Image, s.CustomImagePath, s.Scroll.Value);
    }

    // Called on the GL thread, with its context current; the renderer loads its textures here.
    void surfaceCreated() {
        if (!loadingFailed)
            nativeSurfaceCreated(mAssetMgr);
    }

    void surfaceChanged(int width, int height) {
        if (!loadingFailed)
            nativeSurfaceChanged(width, height);
    }

    void drawFrame() {
        if (!loadingFailed)
            nativeDrawFrame();
    }

    void pause() {
        if (!loadingFailed)
            nativePause();
    }

    void resume() {
        if (!loadingFailed)
            nativeResume();
    }

    private static native void nativeUpdateSettings(int quality, int color0, int color1, int color2,
            int smokeColor, float smokeStrength, float particlesAmount, float glowStrength,
            float motionBlur, float shimmer, int fuelSourceID, float fuelSourceWidth,
            float userFuelWidth, float userFuelAmount, boolean userFuelPermanent,
            boolean clearScreenMultitouch, int image, String customImagePath, boolean scroll);

    private static native void nativeSurfaceCreated(AssetManager assetMgr);

    private static native void nativeSurfaceChanged(int width, int height);

    private static native void nativeDrawFrame();

    private static native void nativePause();

    private static native void nativeResume();
}
