/*
 * Binds the graphics tab's widgets to fields of the shared Settings object: a quality spinner,
 * four seek bars (particle amount, glow, motion blur strength, shimmer strength) and two
 * checkboxes. The constructor wraps each widget in a UIHelper binder, which writes user edits back
 * into Settings and notifies the activity. updateFromSettings later pushes the stored values back
 * into the widgets. Every widget is looked up by id, so the activity's layout must already be
 * inflated when this is constructed.
 */
package pl.cybevio.fire.UI;

import android.graphics.Color;
import android.widget.TextView;

import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

public class QualityControls
{
	private SettingsActivity activity;
	private Settings settings;

	private UIHelper.SpinnerSet spinnerQuality;
	private UIHelper.SeekBarSet seekParticlesAmount;
	private UIHelper.SeekBarSet seekGlowStrength;
	private UIHelper.CheckBoxSet checkMotionBlur;
	private UIHelper.SeekBarSet seekMotionBlurStrength;
	private UIHelper.CheckBoxSet checkShimmer;
	private UIHelper.SeekBarSet seekShimmerStrength;
	
	QualityControls(SettingsActivity act, Settings set)
	{
		activity = act;
		settings = set;

		// Entry order fixes the stored number: SpinnerSet stores the selected row's id, which for
		// an ArrayAdapter equals its position, so Low is 0, Medium 1 and High 2.
		String[] spinnerQualityEntries = { "Low", "Medium", "High" };
		spinnerQuality = new UIHelper.SpinnerSet(R.id.spinnerQuality, settings.Quality, spinnerQualityEntries, activity);
		seekParticlesAmount = new UIHelper.SeekBarSet(R.id.seekParticlesAmount, settings.ParticlesAmount, activity);
		seekGlowStrength = new UIHelper.SeekBarSet(R.id.seekGlow, settings.GlowStrength, activity);
		checkMotionBlur = new UIHelper.CheckBoxSet(R.id.checkMotionBlur, settings.MotionBlurEnabled, activity);
		seekMotionBlurStrength = new UIHelper.SeekBarSet(R.id.seekMotionBlur, settings.MotionBlurStrength, activity);
		checkShimmer = new UIHelper.CheckBoxSet(R.id.checkShimmer, settings.ShimmerEnabled, activity);
		seekShimmerStrength = new UIHelper.SeekBarSet(R.id.seekShimmer, settings.ShimmerStrength, activity);

		// Toggling a box still stores the value and notifies the activity inside CheckBoxSet;
		// these listeners add nothing beyond that, and the strength seek bars below stay disabled
		// whatever the box state.
		checkMotionBlur.listener = new UIHelper.CheckBoxSet.Listener() 
		{
	        public void onCheckedChanged(boolean isChecked) 
	        {
	        }
	    };
	    checkShimmer.listener = new UIHelper.CheckBoxSet.Listener() 
	    {
	        public void onCheckedChanged(boolean isChecked) 
	        {
	        }
		};

		// Grey out the controls that cannot be changed
		// Disabled seek bars still show stored values via updateFromSettings; only the particle
		// and glow labels are greyed, and both checkboxes stay usable.
		seekParticlesAmount.seek.setEnabled(false);
		((TextView)activity.findViewById(R.id.textParticles)).setTextColor(Color.DKGRAY);
		seekGlowStrength.seek.setEnabled(false);
		((TextView)activity.findViewById(R.id.textGlow)).setTextColor(Color.DKGRAY);
		seekMotionBlurStrength.seek.setEnabled(false);
		seekShimmerStrength.seek.setEnabled(false);

	}
	
	/**
	 * Copies each stored value into its widget. An update may fire that widget's own change
	 * listener, which writes the value back and calls onSettingsChanged again. It relies on every
	 * binder field being set, so it must run only after the constructor.
	 */
	void updateFromSettings()
	{
		seekParticlesAmount.update();
		spinnerQuality.update();
		seekGlowStrength.update();
		checkMotionBlur.update();
		seekMotionBlurStrength.update();
		checkShimmer.update();
		seekShimmerStrength.update();
	}
}
