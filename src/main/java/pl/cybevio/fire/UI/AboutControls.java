package pl.cybevio.fire.UI;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

/**
 * The MORE tab: an about text with clickable links. It holds no setting.
 */
public class AboutControls {

	AboutControls(SettingsActivity activity, Settings settings) {
		// enable html in the links
		TextView textView = (TextView) activity.findViewById(R.id.textApache);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	void updateFromSettings() {
	}
}
