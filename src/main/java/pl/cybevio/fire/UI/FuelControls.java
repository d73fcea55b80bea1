/*
 * Manages the fuel section of the settings screen: the fuel-source pattern picker, source width,
 * draw-on-touch width and amount, permanent or temporary drawing, and clear-on-multitouch. Each is
 * tied to a Settings field through UIHelper wrappers. Pattern choice goes through a dialog whose
 * grid writes the chosen index into FuelSourceID and updates the button's thumbnail. The user-fuel
 * listener greys or enables the dependent widgets as a group. The constructor and
 * updateFromSettings both call it with false, and the source-width slider and draw-on-touch box
 * are disabled, so those controls stay locked.
 */
package pl.cybevio.fire.UI;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import pl.cybevio.fire.Global;
import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

public class FuelControls {

    // =========================================================================
    // VARIABLES
    // =========================================================================

    // logic
    private SettingsActivity activity;

    private Settings settings;

    UIHelper.SeekBarSet seekSourceWidth;

    UIHelper.SeekBarSet seekUserFuelWidth;
    UIHelper.SeekBarSet seekUserFuelAmount;
    UIHelper.CheckBoxSet checkUserFuelEnabled;

    /**
     * Assigned after the user-fuel listener is defined but before that listener is first called,
     * which matters because the listener touches this group.
     */
    RadioGroup radioGroupUserFuelMode;

    UIHelper.CheckBoxSet checkClearScreenMT;

    // GUI
    private ImageButton buttonChooseFuelSource;

    // dialog window

    private FuelSourceImageAdapter gridCoordAdapter;
    private GridView gridCoords;


    // =========================================================================
    // IMPLEMENTATION
    // =========================================================================

    public void showChooseDialog() {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(activity);

        alertadd.setTitle("Choose pattern (more patterns in the full version)");

        LayoutInflater factory = LayoutInflater.from(activity);
        final View view = factory.inflate(R.layout.dialog_fuel_source, null);

        gridCoords = (GridView) view.findViewById(R.id.gridCoords);
        // The adapter receives the FuelSourceID holder itself, so after notifyDataSetChanged it
        // can redraw from the newly stored selection.
        gridCoordAdapter = new FuelSourceImageAdapter(this.activity, settings.FuelSourceID);
        gridCoords.setAdapter(gridCoordAdapter);
        gridCoords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The grid position is both the stored id and the index into ThumbIds, so both
                // must list patterns in the same order.
                FuelControls.this.settings.FuelSourceID.Value = position;
                gridCoordAdapter.notifyDataSetChanged();
                FuelControls.this.activity.onSettingsChanged();
                buttonChooseFuelSource.setImageResource(FuelSourceImageAdapter.ThumbIds[position]);
            }
        });

        alertadd.setView(view);

        alertadd.setNegativeButton(" Done ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Done only closes the dialog; each pick has already been saved and reported.
        alertadd.show();
    }


    // =========================================================================
    // CONSTRUCTOR
    // =========================================================================

    FuelControls(final SettingsActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;

        // fuel source
        buttonChooseFuelSource = (ImageButton) activity.findViewById(R.id.buttonChooseFuelSource);
        buttonChooseFuelSource.setOnClickListener(new ImageButton.OnClickListener() {

            @Override
            public void onClick(View v) {

                showChooseDialog();
            }
        });

        seekSourceWidth = new UIHelper.SeekBarSet(R.id.seekFuelSourceWidth, settings.FuelSourceWidth, activity);

        // user fuel
        seekUserFuelWidth = new UIHelper.SeekBarSet(R.id.seekUserFuelWidth, settings.UserFuelWidth, activity);
        seekUserFuelAmount = new UIHelper.SeekBarSet(R.id.seekUserFuelAmount, settings.UserFuelAmount, activity);
        checkUserFuelEnabled = new UIHelper.CheckBoxSet(R.id.checkDrawOnTouch, settings.UserFuelEnabled, activity);
        // One handler drives the whole dependent group: the labels, the width slider, the
        // draw-mode radios and the amount slider all follow isChecked.
        checkUserFuelEnabled.listener = new UIHelper.CheckBoxSet.Listener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                ((TextView) FuelControls.this.activity.findViewById(R.id.textUserFuelWidth))
                        .setTextColor(isChecked ? Global.TEXT_COLOR : Color.DKGRAY);
                FuelControls.this.seekUserFuelWidth.seek.setEnabled(isChecked);

                FuelControls.this.radioGroupUserFuelMode.setEnabled(isChecked);
                ((RadioButton) FuelControls.this.activity.findViewById(R.id.radioDrawPermanent)).setEnabled(isChecked);
                ((RadioButton) FuelControls.this.activity.findViewById(R.id.radioDrawTemporary)).setEnabled(isChecked);

                ((RadioButton) FuelControls.this.activity.findViewById(R.id.radioDrawPermanent)).setTextColor(isChecked ? Global.TEXT_COLOR : Color.DKGRAY);
                ((RadioButton) FuelControls.this.activity.findViewById(R.id.radioDrawTemporary)).setTextColor(isChecked ? Global.TEXT_COLOR : Color.DKGRAY);

                ((TextView) FuelControls.this.activity.findViewById(R.id.textUserFuelAmount))
                        .setTextColor(!isChecked ? Color.DKGRAY : Global.TEXT_COLOR);
                seekUserFuelAmount.seek.setEnabled(isChecked);
            }
        };

        radioGroupUserFuelMode = (RadioGroup) activity.findViewById(R.id.radioGroupDrawType);
        radioGroupUserFuelMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the permanent radio stores false, meaning temporary
                // drawing.
                FuelControls.this.settings.UserFuelPermanent.Value = (checkedId == R.id.radioDrawPermanent);
                FuelControls.this.activity.onSettingsChanged();
            }
        });

        checkClearScreenMT = new UIHelper.CheckBoxSet(R.id.checkClearScreenMT, settings.ClearScreenMultitouch, activity);

        // Called only after radioGroupUserFuelMode is assigned; an earlier call would reach that
        // field while it is still null.
        checkUserFuelEnabled.listener.onCheckedChanged(false);
        checkUserFuelEnabled.check.setTextColor(Color.DKGRAY);

        seekSourceWidth.seek.setEnabled(false);
        checkUserFuelEnabled.check.setEnabled(false);
        ((TextView) activity.findViewById(R.id.textFuelWidth)).setTextColor(Color.DKGRAY);
    }


    void updateFromSettings() {
        // Requires FuelSourceID.Value to be a valid index into ThumbIds.
        buttonChooseFuelSource.setImageResource(FuelSourceImageAdapter.ThumbIds[settings.FuelSourceID.Value]);

        seekSourceWidth.update();

        seekUserFuelWidth.update();
        seekUserFuelAmount.update();
        // Maps the boolean back to one of the two radio ids; when the selection changes, this also
        // fires the group listener above.
        radioGroupUserFuelMode.check(settings.UserFuelPermanent.Value ? R.id.radioDrawPermanent : R.id.radioDrawTemporary);
        checkUserFuelEnabled.update();
        checkClearScreenMT.update();

        // Re-applies the locked state after update(), whatever the stored enabled flag is.
        checkUserFuelEnabled.listener.onCheckedChanged(false);
    }


}
