/*
 * Both methods walk Settings' public instance fields by reflection and choose the preference type
 * from the runtime class of each value, so a new public field of a handled type is stored with no
 * change here. The field name is the key: after a rename the old value goes unread, and loading
 * keeps the in-memory value.
 */
package pl.cybevio.fire;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Saves and loads a session: every public field of Settings, under its own name, in the
 * SharedPreferences of the session's name.
 */
public class SettingsStorage {

    public static void saveSessionSettings(Context context, Settings settings, String name) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        try {
            for (Field f : Settings.class.getFields()) {
                // Skips static fields such as LWPCurrent, which is not per-session data.
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                // A value that matches none of the types below, or a null String, is not written.
                Object v = f.get(settings);
                if (v instanceof Settings.IntVal) editor.putInt(f.getName(), ((Settings.IntVal) v).Value);
                if (v instanceof Settings.FloatVal) editor.putFloat(f.getName(), ((Settings.FloatVal) v).Value);
                if (v instanceof Settings.BoolVal) editor.putBoolean(f.getName(), ((Settings.BoolVal) v).Value);
                // The int field Image is read back boxed as an Integer, so it lands here.
                if (v instanceof Integer) editor.putInt(f.getName(), (Integer) v);
                if (v instanceof String) editor.putString(f.getName(), (String) v);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        editor.commit();
    }

    /**
     * Keys the session does not hold leave their values in settings as they are.
     */
    public static void loadSessionSettings(Context context, Settings settings, String name) {
        SharedPreferences prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            for (Field f : Settings.class.getFields()) {
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                Object v = f.get(settings);
                String key = f.getName();
                // Holders are updated in place, not replaced, so objects that keep a reference to
                // one, such as a grid adapter's selected IntVal, see the loaded value.
                if (v instanceof Settings.IntVal) ((Settings.IntVal) v).Value = prefs.getInt(key, ((Settings.IntVal) v).Value);
                if (v instanceof Settings.FloatVal) ((Settings.FloatVal) v).Value = prefs.getFloat(key, ((Settings.FloatVal) v).Value);
                if (v instanceof Settings.BoolVal) ((Settings.BoolVal) v).Value = prefs.getBoolean(key, ((Settings.BoolVal) v).Value);
                // Each getter here throws ClassCastException when its key holds another type, and
                // nothing catches it.
                if (v instanceof Integer) f.setInt(settings, prefs.getInt(key, (Integer) v));
                if (v instanceof String) f.set(settings, prefs.getString(key, (String) v));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
