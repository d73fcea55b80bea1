/*
 * Binds a Button to one Settings.IntVal colour. Clicking opens a colour-picker dialog seeded with
 * the current value; confirming writes the colour back, repaints the button and reports the change
 * to the activity.
 */
package pl.cybevio.fire.UI;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ColorButton
{
	public  Button          button;
	private  AmbilWarnaDialog dialog;
	private  Settings.IntVal  value;
	
	private static void updateButtonColor(Button button, int color)
	{
		button.setBackgroundColor(color);
		// Sums the red, green and blue bytes, giving 0 to 765. Below 0xc8 the background counts as
		// dark and gets white text; for example, 0x404040 sums to 192 and gets white.
		int c = ( (color & 0xff0000) >> 16) + ( (color & 0xff00) >> 8) + (color & 0xff);
		if (c < 0xc8) button.setTextColor(Color.WHITE);
		else button.setTextColor(Color.BLACK);
	}
	
	public void update() {
		updateButtonColor(button, value.Value);
	}
	
	public ColorButton(int id, final Settings.IntVal value, final SettingsActivity activity)
	{
		this.value = value;

		dialog = new AmbilWarnaDialog(activity, 0, new AmbilWarnaDialog.OnAmbilWarnaListener() {
        	@Override
        	public void onCancel(AmbilWarnaDialog dialog) {
        	}

        	@Override
        	public void onOk(AmbilWarnaDialog dialog, int color) {
        		ColorButton.this.value.Value = color;
        		updateButtonColor(ColorButton.this.button, color);
        		activity.onSettingsChanged();
        	}
        });
		 
		button = (Button) activity.findViewById(id);
		button.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Seeded on every click, because the value may have changed since the dialog was
				// built.
				dialog.setCurrentColor(ColorButton.this.value.Value);
				dialog.show();
			}
		});
	}
}
