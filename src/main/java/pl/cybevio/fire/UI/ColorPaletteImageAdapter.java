/*
 * Feeds a grid from the static ColorPalette.List, which it reads on each call so the count follows
 * the list. Each cell is a freshly built row of four equal colour swatches.
 */
package pl.cybevio.fire.UI;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import pl.cybevio.fire.ColorPalette;

/**
 * One grid cell per palette: a strip of its three fire colours and its smoke colour.
 */
public class ColorPaletteImageAdapter extends BaseAdapter {
	private Context context;

	public ColorPaletteImageAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return ColorPalette.List.size();
	}

	public Object getItem(int position) {
		return ColorPalette.List.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ColorPalette p = ColorPalette.List.get(position);
		// 40 dp in pixels, e.g. 80 px at density 2.0; width 0 with weight 1 splits the row's width
		// evenly among the four views.
		int height = (int) (40 * context.getResources().getDisplayMetrics().density);
		LinearLayout strip = new LinearLayout(context);
		strip.setPadding(4, 4, 4, 4);
		for (int color : new int[] { p.Color0, p.Color1, p.Color2, p.SmokeColor }) {
			View v = new View(context);
			v.setBackgroundColor(color);
			strip.addView(v, new LinearLayout.LayoutParams(0, height, 1));
		}
		return strip;
	}
}
