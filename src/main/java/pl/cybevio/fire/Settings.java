package pl.cybevio.fire;

/**
 * All values the settings screen edits and the renderer draws with. Public fields are the stored
 * ones (SettingsStorage saves each of them); process() works out the values handed to the renderer.
 */
public class Settings {

    /**
     * The wallpaper's settings, shared by the engine and the settings screen.
     */
    public static Settings LWPCurrent = new Settings();

    //region Value holders
    public static class BoolVal {
        public boolean Value;

        BoolVal(boolean value) {
            Value = value;
        }
    }

    public static class IntVal {
        public int Value;

        IntVal(int value) {
            Value = value;
        }
    }

    /**
     * Holds 0..1; a seek bar shows it as 0..100.
     */
    public static class FloatVal {
        public float Value;

        FloatVal(float value) {
            Value = value;
        }

        public void setInt(int value) {
            Value = value / 100.0f;
        }

        public int getInt() {
            return Math.round(Value * 100.0f);
        }
    }
    //endregion

    //region Variables
    public IntVal Color0 = new IntVal(0), Color1 = new IntVal(0), Color2 = new IntVal(0);
    public IntVal SmokeColor = new IntVal(0);
    public FloatVal SmokeStrength = new FloatVal(0);

    // Quality 0 is Low, 1 Medium, 2 High
    public IntVal Quality = new IntVal(1);
    public FloatVal ParticlesAmount = new FloatVal(0.5f);
    public FloatVal GlowStrength = new FloatVal(0.5f);
    public BoolVal MotionBlurEnabled = new BoolVal(true);
    public FloatVal MotionBlurStrength = new FloatVal(0.5f);
    public BoolVal ShimmerEnabled = new BoolVal(true);
    public FloatVal ShimmerStrength = new FloatVal(0.5f);

    public IntVal FuelSourceID = new IntVal(0);
    public FloatVal FuelSourceWidth = new FloatVal(0.5f);
    public BoolVal UserFuelEnabled = new BoolVal(false);
    public FloatVal UserFuelWidth = new FloatVal(0.5f);
    public FloatVal UserFuelAmount = new FloatVal(0.5f);
    public BoolVal UserFuelPermanent = new BoolVal(false);
    public BoolVal ClearScreenMultitouch = new BoolVal(false);

    // -1 is the custom image at CustomImagePath, 0..3 the built-in backgrounds
    public int Image = 0;
    public String CustomImagePath = "";
    public BoolVal Scroll = new BoolVal(true);

    // Filled by process(): a strength whose switch is off goes to the renderer as 0
    float MotionBlur, Shimmer, UserFuel;
    //endregion

    public Settings() {
        ColorPalette.init();
        setColorPalette(ColorPalette.List.get(0));
    }

    public void setColorPalette(ColorPalette palette) {
        Color0.Value = palette.Color0;
        Color1.Value = palette.Color1;
        Color2.Value = palette.Color2;
        SmokeColor.Value = palette.SmokeColor;
        SmokeStrength.Value = palette.SmokeStrength;
    }

    public void process() {
        MotionBlur = MotionBlurEnabled.Value ? MotionBlurStrength.Value : 0;
        Shimmer = ShimmerEnabled.Value ? ShimmerStrength.Value : 0;
        UserFuel = UserFuelEnabled.Value ? UserFuelAmount.Value : 0;
    }
}
