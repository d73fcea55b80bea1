/*
 * Builds the settings panel: it sets up a five-tab host, adjusts the panel views, then creates one
 * controls object per tab, all sharing the same activity and Settings. updateFromSettings fans out
 * to every controls object and runs once at the end of construction. show and hide switch the
 * panel between VISIBLE and GONE and mirror that state in the public Visible flag. Outside lwpMode
 * the panel is hidden at once; in lwpMode its visibility is left as the layout sets it.
 */
package pl.cybevio.fire.UI;

import android.view.Display;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import pl.cybevio.fire.NativeInterface;
import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

public class RootView
{
	private NativeInterface ntv;
	/**
	 * Set only by show and hide, so after construction in lwpMode it stays false even though the
	 * panel was not hidden.
	 */
	public  boolean Visible;
	private SettingsActivity activity;
	private Settings settings;
	private View settingsView;
	
	private QualityControls qualityUI;
	private FuelControls fuelUI;
	private ColorControls colorUI;
	private BackgroundControls backgrUI;
	private AboutControls aboutUI;
	
	private View findView(int id)
	{
		return activity.findViewById(id);
	}
	
	private void initTabView()
	{
		// setup is required before addTab when the TabHost comes from a layout rather than from a
		// TabActivity.
		TabHost tabHost = (TabHost) activity.findViewById(R.id.tabHost);
		tabHost.setup();

		// Tags are only identifiers and are not in display order; tabs appear in the order they
		// are added: GRAPHICS, COLORS, FIRE, BACKGROUND, MORE.
		TabHost.TabSpec spec = tabHost.newTabSpec("tab2");
		spec.setIndicator("GRAPHICS");
		spec.setContent(R.id.tabQuality);
		tabHost.addTab(spec);

		spec = tabHost.newTabSpec("tab3");
		spec.setIndicator("COLORS");
		spec.setContent(R.id.tabColors);
		tabHost.addTab(spec);

		spec = tabHost.newTabSpec("tab6");
		spec.setIndicator("FIRE");
		spec.setContent(R.id.tabFuelSource);
		tabHost.addTab(spec);
		
		spec = tabHost.newTabSpec("tab4");
		spec.setIndicator("BACKGROUND");
		spec.setContent(R.id.tabBackground);
		tabHost.addTab(spec);

		spec = tabHost.newTabSpec("tab5");
		spec.setIndicator("MORE");
		spec.setContent(R.id.tabAbout);
		tabHost.addTab(spec);

		// The bound of 5 must equal the number of addTab calls above, because getChildTabViewAt
		// returns null past the last tab and setPadding would then throw.
		for (int i=0; i<5; i++) 
		{
		    View tabView = tabHost.getTabWidget().getChildTabViewAt(i);
		    tabView.setPadding(5, 5, 5, 5);
		    // android.R.id.title is the text view inside the platform's default tab indicator; a
		    // single line at 12sp keeps all five labels on one row.
		    TextView tv = (TextView)tabView.findViewById(android.R.id.title);
		    tv.setSingleLine();
		    tv.setTextSize(12);
		}
	}
	
	private void initSettingsViews(boolean lwpMode)
	{
		settingsView = findView(R.id.settings_view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  
        
        int left = (int)(width*0.75f);
		if (width >= 480)
            left = (int) (width * 0.7f);
        if (width >= 640)
            left = (int) (width * 0.65f);
        if (width >= 800)
            left = (int) (width * 0.6f);
        if (width >= 1024)
            left = (int) (width * 0.5f);
        
        View second = findView(R.id.settings_view2);
        // An alpha of 225 out of 255 leaves the inner panel's background about 88% opaque.
        second.getBackground().setAlpha(225);
        
        // hide depends on settingsView, which is assigned at the top of this method, so this call
        // has to stay after that assignment.
        if(!lwpMode)
        {
        	hide();
        }
	}
	
	public RootView(SettingsActivity act, NativeInterface nativeInt, Settings set, boolean lwpMode)
	{
		activity = act;
		ntv = nativeInt;
		settings = set;

		// Tabs and panel come first, then the controls, and updateFromSettings runs last because
		// it calls into every controls object and would hit null fields if run earlier.
		initTabView();
		initSettingsViews(lwpMode);
		
		qualityUI = new QualityControls(activity, settings);
		fuelUI = new FuelControls(activity, settings);
		colorUI = new ColorControls(activity, settings);
		backgrUI = new BackgroundControls(activity, settings, lwpMode);
		aboutUI = new AboutControls(activity, settings);
		
		updateFromSettings();
	}
	
	public void updateFromSettings()
	{
		qualityUI.updateFromSettings();
		fuelUI.updateFromSettings();
		colorUI.updateFromSettings();
		backgrUI.updateFromSettings();
		aboutUI.updateFromSettings();
	}
	
	public void show()
	{
		Visible = true;
		settingsView.setVisibility(View.VISIBLE);
		settingsView.requestLayout();
	}
	
	public void hide()
	{
		Visible = false;
		// GONE removes the panel from layout instead of just making it invisible, so requestLayout
		// asks the hierarchy to measure again without it.
		settingsView.setVisibility(View.GONE);
		settingsView.requestLayout();
	}
}
