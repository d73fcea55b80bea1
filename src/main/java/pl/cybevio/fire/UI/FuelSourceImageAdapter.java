/*
 * Serves the twelve fuel-pattern drawables to a grid: getItem gives the drawable id, and the cell
 * at selected.Value shows the highlighted drawable instead.
 */
package pl.cybevio.fire.UI;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import pl.cybevio.fire.Settings;
import pl.cybevio.fire.demo.R;

/**
 * One grid cell per fuel pattern; the selected pattern shows its highlighted twin.
 */
public class FuelSourceImageAdapter extends BaseAdapter {
	/**
	 * getView indexes both arrays with the same grid position, so they must keep equal length and
	 * order.
	 */
	public static int[] ThumbIds = { R.drawable.pattern0, R.drawable.pattern1, R.drawable.pattern2,
			R.drawable.pattern3, R.drawable.pattern4, R.drawable.pattern5, R.drawable.pattern6,
			R.drawable.pattern7, R.drawable.pattern8, R.drawable.pattern9, R.drawable.pattern10,
			R.drawable.pattern11 };

	// same order as ThumbIds
	private static int[] HighlightedIds = { R.drawable.pattern0h, R.drawable.pattern1h, R.drawable.pattern2h,
			R.drawable.pattern3h, R.drawable.pattern4h, R.drawable.pattern5h, R.drawable.pattern6h,
			R.drawable.pattern7h, R.drawable.pattern8h, R.drawable.pattern9h, R.drawable.pattern10h,
			R.drawable.pattern11h };

	private Context context;
	/**
	 * Held by reference and read on every getView, so a new Value shows once the grid fetches its
	 * views again; a Value outside 0..11 highlights no cell.
	 */
	private Settings.IntVal selected;

	public FuelSourceImageAdapter(Context context, Settings.IntVal selected) {
		this.context = context;
		this.selected = selected;
	}

	public int getCount() {
		return ThumbIds.length;
	}

	public Object getItem(int position) {
		return ThumbIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled ImageView; the image is set on every call, so no stale highlight
		// carries over.
		ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
		imageView.setAdjustViewBounds(true);
		imageView.setImageResource(position == selected.Value ? HighlightedIds[position] : ThumbIds[position]);
		return imageView;
	}
}
