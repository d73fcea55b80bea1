/*
 * Holds build-wide flags and text colors, and the demo text color is picked from DEMO at compile
 * time.
 */
package pl.cybevio.fire;

public class Global {
    //region Variables
    public static final boolean DEMO = true;
    public static final int TEXT_COLOR = 0xFFEEEEEE;
    public static final int TEXT_COLOR_DEMO = DEMO ? 0xFF444444 : TEXT_COLOR;

    static final boolean RELEASE = true;
    //endregion
}
