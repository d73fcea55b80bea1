/*
 * Wires the colour section of the settings screen: three flame colours and a smoke colour as
 * ColorButtons, plus a smoke-strength slider, each bound to a Settings field. Those individual
 * controls are disabled and greyed here, which leaves the palette dialog as the active route.
 * Picking a grid entry applies a whole ColorPalette to Settings, reports the change and refreshes
 * every control through updateFromSettings.
 */
package pl.cybevio.fire.UI;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import pl.cybevio.fire.ColorPalette;
import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

public class ColorControls {

    // =========================================================================
    // VARIABLES
    // =========================================================================

    // logic
    private SettingsActivity activity;

    private Settings settings;

    // GUI components
    private ColorButton buttonColor0;
    private ColorButton buttonColor1;
    private ColorButton buttonColor2;
    private ColorButton buttonSmokeColor;
    private UIHelper.SeekBarSet seekSmokeStrength;


    /**
     * Rebuilt on each showChooseDialog call, so only the most recent dialog's grid is referenced.
     */
    private ColorPaletteImageAdapter dialogGridAdapter;
    private GridView dialogGrid;

    // =========================================================================
    // CONSTRUCTOR
    // =========================================================================

    ColorControls(final SettingsActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;

        // Each ColorButton finds its view by id and writes picked colours straight into the
        // Settings field it is given.
        buttonColor0 = new ColorButton(R.id.buttonColor0, settings.Color0, activity);
        buttonColor1 = new ColorButton(R.id.buttonColor1, settings.Color1, activity);
        buttonColor2 = new ColorButton(R.id.buttonColor2, settings.Color2, activity);

        buttonSmokeColor = new ColorButton(R.id.buttonColorSmoke, settings.SmokeColor, activity);

        seekSmokeStrength = new UIHelper.SeekBarSet(R.id.seekSmokeStrength, settings.SmokeStrength, activity);

        Button btnLoadCol = (Button) activity.findViewById(R.id.buttonLoadColorPalette);

        btnLoadCol.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog();
            }
        });

        // The controls are still created and bound, so updateFromSettings can show their values
        // even though they cannot be edited.
        seekSmokeStrength.seek.setEnabled(false);
        ((TextView) activity.findViewById(R.id.textSmokeAmount)).setTextColor(Color.DKGRAY);
        ((TextView) activity.findViewById(R.id.textColorPalette)).setTextColor(Color.DKGRAY);

        buttonColor0.button.setEnabled(false);
        buttonColor1.button.setEnabled(false);
        buttonColor2.button.setEnabled(false);
        buttonSmokeColor.button.setEnabled(false);

    }

    /**
     * Kept so the grid's click handler, which is built before the dialog exists, can dismiss the
     * dialog after a pick; it is assigned from show().
     */
    AlertDialog lastOpenedDialog = null;

    public void showChooseDialog() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(activity);

        alertadd.setTitle("Choose palette (more palettes in the full version)");

        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.dialog_color_palette, null);

        dialogGrid = (GridView) view.findViewById(R.id.gridColorPalettes);
        dialogGridAdapter = new ColorPaletteImageAdapter(activity);
        dialogGrid.setAdapter(dialogGridAdapter);
        dialogGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                dialogGridAdapter.notifyDataSetChanged();
                // The position indexes ColorPalette.List directly, so the adapter must list
                // palettes in the same order.
                settings.setColorPalette(ColorPalette.List.get(position));
                activity.onSettingsChanged();
                // Runs after the palette is applied, so the buttons and slider repaint with its
                // new values.
                updateFromSettings();
                if (lastOpenedDialog != null)
                    lastOpenedDialog.dismiss();
            }
        });

        alertadd.setView(view);

        alertadd.setNegativeButton(" Cancel ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        // show() returns the created dialog, which is the only handle later used to close it.
        lastOpenedDialog = alertadd.show();
    }


    void updateFromSettings() {
        buttonColor0.update();
        buttonColor1.update();
        buttonColor2.update();

        buttonSmokeColor.update();

        seekSmokeStrength.update();
    }
}
