/*
 * Builds a shared static list of fire color presets, each with three colors, a smoke color and a
 * smoke strength. init fills List only on a call made while it is null, so it must run before List
 * is read.
 */
package pl.cybevio.fire;

import java.util.ArrayList;

public class ColorPalette {

    /**
     * Stays null until init runs. After that it holds the eight presets in the order they are
     * added, so an index into it always picks the same preset.
     */
    public static ArrayList<ColorPalette> List = null;
    //region Variables
    public int Color0, Color1, Color2;
    public int SmokeColor;
    /**
     * Ranges from 0.00 to 1.00 across the presets, and two of them use zero.
     */
    public float SmokeStrength;
    String Name;
    //endregion

    //region Methods
    ColorPalette(String name) {
        Name = name;
    }

    static void init() {
        // The null check turns later calls into no-ops, so the presets are added once and never
        // duplicated.
        if (List == null) {
            List = new ArrayList<ColorPalette>();

            // One variable is reused, but each preset gets a fresh object before its fields are
            // set and it is appended.
            ColorPalette p;

            p = new ColorPalette("");
            // Every color value here is a packed 32-bit int with 0xFF in its top byte, and Color0
            // through Color2 give the palette's first to third color.
            p.Color0 = 0xFFFF1100; p.Color1 = 0xFFFFF300; p.Color2 = 0xFFFFF3E6; p.SmokeColor = 0xFF000000; p.SmokeStrength = 0.30f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFFF4661E; p.Color1 = 0xFFFFDD44; p.Color2 = 0xFFFFFBF7; p.SmokeColor = 0xFF505050; p.SmokeStrength = 1.00f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFFFF1100; p.Color1 = 0xFFFF9F00; p.Color2 = 0xFFFFF900; p.SmokeColor = 0xFF090909; p.SmokeStrength = 0.20f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFFFF8800; p.Color1 = 0xFFFFF300; p.Color2 = 0xFFFFF3E6; p.SmokeColor = 0xFF191919; p.SmokeStrength = 0.40f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFF000000; p.Color1 = 0xFFFF4900; p.Color2 = 0xFFFFF900; p.SmokeColor = 0xFF000000; p.SmokeStrength = 1.00f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFF0040FF; p.Color1 = 0xFF56F4FF; p.Color2 = 0xFFE6FFFF; p.SmokeColor = 0xFF000B5B; p.SmokeStrength = 0.25f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFF4F0FF7; p.Color1 = 0xFFFF17E6; p.Color2 = 0xFFFFE8FF; p.SmokeColor = 0xFF4A244A; p.SmokeStrength = 0.00f;
            List.add(p);

            p = new ColorPalette("");
            p.Color0 = 0xFFFFFFFF; p.Color1 = 0xFFFFFFFF; p.Color2 = 0xFF000000; p.SmokeColor = 0xFF606060; p.SmokeStrength = 0.00f;
            List.add(p);
        }

    }
    //endregion
}
