/*
 * Stand-in for the colour picker library yuku.ambilwarna, which no registry here serves: only the
 * members the app calls. The user picks a colour on red, green and blue seek bars beside a swatch;
 * OK hands it to the listener.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Seek bars rewrite the one colour field that OK reads, so setCurrentColor shows only at the next
 * show(); dismissing with back calls no listener here, unlike the library, which calls onCancel.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final Context context;
	private final OnAmbilWarnaListener listener;
	private int color;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this.context = context;
		this.color = color;
		this.listener = listener;
	}

	public void setCurrentColor(int color) {
		this.color = color;
	}

	public void show() {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		final View swatch = new View(context);
		swatch.setBackgroundColor(color);
		layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		final SeekBar[] channels = new SeekBar[3];
		for (int i = 0; i < 3; i++) {
			channels[i] = new SeekBar(context);
			channels[i].setMax(255);
			channels[i].setProgress((color >> (16 - 8 * i)) & 0xff);
			channels[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					color = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
					swatch.setBackgroundColor(color);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			layout.addView(channels[i]);
		}
		new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton("OK", (d, which) -> listener.onOk(this, color))
				.setNegativeButton("Cancel", (d, which) -> listener.onCancel(this))
				.show();
	}
}
