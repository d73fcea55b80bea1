/*
 * Three small binders, each pairing one widget found by id with one Settings value. Each
 * constructor installs a widget listener that writes the new value into the shared holder and then
 * calls activity.onSettingsChanged, so user edits flow from widget to Settings to activity. Each
 * update method runs the other way, copying the stored value into the widget. Because platform
 * listeners also fire on programmatic changes, an update can write the same value back and notify
 * the activity again. The ids must name widgets of the matching type, or the casts throw.
 */
package pl.cybevio.fire.UI;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;

public class UIHelper
{
	static class CheckBoxSet 
	{
		CheckBox check;
		Settings.BoolVal setValue;
		
		interface Listener {
	        public void onCheckedChanged(boolean isChecked);
	    };
		
		/**
		 * An optional extra hook that callers assign after construction; it is read when each
		 * event arrives rather than captured in the constructor.
		 */
		Listener listener = null;
		
		CheckBoxSet(int id, final Settings.BoolVal value, final SettingsActivity activity)
		{
			check = (CheckBox)activity.findViewById(id);
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
			{
			        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			        {
			        	// The Settings value is written before the activity is told, so
			        	// onSettingsChanged sees the new state; the optional listener runs last.
			        	value.Value = isChecked;
			        	activity.onSettingsChanged();
			        	if(listener != null)
			        		listener.onCheckedChanged(isChecked);
			        }
			});
			setValue = value;
		}
		
		void update()
		{
			// The listener is also called here directly, so it learns the stored state even when
			// setChecked leaves the box unchanged and the platform listener stays silent.
			check.setChecked(setValue.Value);
			if(listener != null)
				listener.onCheckedChanged(setValue.Value);
		}
	}
		
	static class SeekBarSet
	{
		SeekBar seek;
		Settings.FloatVal setValue;

		SeekBarSet(int id, final Settings.FloatVal value, final SettingsActivity activity)
		{
			seek = (SeekBar) activity.findViewById(id);
			seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
			{
		        @Override
		        public void onStopTrackingTouch(SeekBar seekBar) {}
		        @Override
		        public void onStartTrackingTouch(SeekBar seekBar) {}
		        @Override
		        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
		        {
		        	// fromUser is ignored, so a programmatic setProgress from update also writes
		        	// into Settings; the mapping between the int progress and the float value
		        	// lives in setInt and getInt.
		        	value.setInt(progress);
					activity.onSettingsChanged();
		        }
		    });
			setValue = value;
		}
		
		void update()
		{
			// setProgress clamps to the bar's range, so getInt must return a value between 0 and
			// the bar's max for the widget to show the stored value.
			seek.setProgress(setValue.getInt());
		}
	}

	static class SpinnerSet
	{
		Spinner spin;
		Settings.IntVal setValue;
		
		SpinnerSet(int id, final Settings.IntVal value, String[] entries, final SettingsActivity activity) 
		{
			spin = (Spinner) activity.findViewById(id);
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(activity, android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			for(String entry : entries)
				adapter.add(entry);
			spin.setAdapter(adapter);
			spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
			{
			        @Override
			        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			        {
			        	// For an ArrayAdapter the row id equals its position, so the stored value
			        	// is the entry index; choosing Medium from Low/Medium/High stores 1.
			        	value.Value = (int)id;
			        	activity.onSettingsChanged();
			        }
			        @Override
			        public void onNothingSelected(AdapterView<?> parent) {}
			});
			setValue = value;
		}
		
		void update()
		{
			// Value is used as a position, matching how onItemSelected stored it, so it must be a
			// valid index into the entries.
			spin.setSelection(setValue.Value);
		}
	}
}
