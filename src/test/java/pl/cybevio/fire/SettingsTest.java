/*
 * Checks how a FloatVal maps between its 0–1 float and a 0–100 seek bar integer, and how process()
 * turns each strength and its on/off switch into the value the effect uses.
 */
package pl.cybevio.fire;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void floatValMapsToSeekBarRange() {
        Settings.FloatVal v = new Settings.FloatVal(0);
        v.setInt(37);
        assertEquals(0.37f, v.Value, 1e-6);
        assertEquals(37, v.getInt());
        v.Value = 0.255f;
        // 0.255 times 100 is 25.5, and the expected 26 means getInt must round it up rather than
        // cut it to 25.
        assertEquals(26, v.getInt());
    }

    @Test
    public void processSendsZeroForSwitchedOffStrengths() {
        Settings s = new Settings();
        s.ShimmerStrength.Value = 0.8f;
        s.UserFuelAmount.Value = 0.6f;
        s.ShimmerEnabled.Value = false;
        s.UserFuelEnabled.Value = true;
        s.process();

        // MotionBlur is never set in this test, so 0.5 is the value process() leaves there by
        // default.
        assertEquals(0.5f, s.MotionBlur, 0);
        // Shimmer is 0 even though its strength is 0.8, because its switch is off.
        assertEquals(0, s.Shimmer, 0);
        assertEquals(0.6f, s.UserFuel, 0);
        // what the controls show stays
        assertEquals(0.8f, s.ShimmerStrength.Value, 0);
    }
}
