/*
 * Drives the background section of the settings screen, keeping Settings.Image, CustomImagePath
 * and the scroll flag in step with a radio group, a gallery button, a preview ImageView and a
 * checkbox. Image -1 means a custom gallery picture, and 0 to 3 pick bundled textures. Every user
 * change is written into Settings and then reported through activity.onSettingsChanged. The
 * constructor registers this object as the activity's intent-result receiver, so the gallery pick
 * started by the browse button returns through receiveIntentResult, which stores the file path and
 * refreshes the preview. updateFromSettings pushes the stored values back into the widgets.
 */
package pl.cybevio.fire.UI;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import pl.cybevio.fire.LogUtil;
import pl.cybevio.fire.Settings;
import pl.cybevio.fire.SettingsActivity;
import pl.cybevio.fire.demo.R;

public class BackgroundControls implements SettingsActivity.IntentResultReceiver {
	// =========================================================================
	// VARIABLES
	// =========================================================================

	// logic
	private SettingsActivity activity;
	
	private Settings settings;
	
	// GUI elements
	private RadioGroup radioGroupImage;
	private Button     buttonBrowseGallery;
	private ImageView  imageViewBackgr;
	private CheckBox   checkScroll;
	
	/**
	 * Live-wallpaper mode; outside it the scroll checkbox is forced off and disabled.
	 */
	private boolean lwpMode;
	
	// =========================================================================
	// CONSTRUCTOR
	// =========================================================================

	BackgroundControls(SettingsActivity activity, Settings settings, boolean lwpMode) {
		this.activity = activity;
		this.settings = settings;
		this.lwpMode  = lwpMode;
		
		// Must be set before the gallery button is used, since the activity hands request results
		// to this receiver.
		activity.irr = this;
		
		// enable html in the link
		TextView textView = (TextView) activity.findViewById(R.id.textBackgrEla);
		textView.setMovementMethod(LinkMovementMethod.getInstance());

		// image selection
		radioGroupImage = (RadioGroup) activity.findViewById(R.id.radioGroupImage);
		radioGroupImage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// An id not listed here leaves Settings.Image unchanged, but the preview refresh,
				// the button state and the change notification still run.
				if (checkedId == R.id.radioImageCustom)
					BackgroundControls.this.settings.Image = -1;
				else if (checkedId == R.id.radioImage0)
					BackgroundControls.this.settings.Image = 0;
				else if (checkedId == R.id.radioImage1)
					BackgroundControls.this.settings.Image = 1;
				else if (checkedId == R.id.radioImage2)
					BackgroundControls.this.settings.Image = 2;
				else if (checkedId == R.id.radioImage3)
					BackgroundControls.this.settings.Image = 3;
				
				
				updateBackgroundImageView();
				
				// Browsing applies only to the custom choice, so the button is enabled exactly
				// when Image is -1.
				BackgroundControls.this.buttonBrowseGallery.setEnabled(BackgroundControls.this.settings.Image == -1);
				BackgroundControls.this.activity.onSettingsChanged();
			}
		});
		
		buttonBrowseGallery= (Button) activity.findViewById(R.id.buttonBrowseGallery);
		buttonBrowseGallery.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// The result comes back to receiveIntentResult with request code SELECT_PICTURE.
				BackgroundControls.this.activity.startActivityForResult(i, SELECT_PICTURE);
			}
		});
		
		imageViewBackgr = (ImageView) activity.findViewById(R.id.imageViewBackgr);
		
		checkScroll  = (CheckBox) activity.findViewById(R.id.checkScroll);
		if (lwpMode) {
			checkScroll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					BackgroundControls.this.settings.Scroll.Value = isChecked;
					BackgroundControls.this.activity.onSettingsChanged();
				}
			});
		} else {
			// No listener is attached in this branch, so this reset does not change the stored
			// Scroll value.
			checkScroll.setChecked(false);
			checkScroll.setEnabled(false);
			checkScroll.setTextColor(Color.DKGRAY);
		}
		
		// FREE VERSION: disable custom background
		((RadioButton) activity.findViewById(R.id.radioImageCustom)).setEnabled(false);
		((RadioButton) activity.findViewById(R.id.radioImageCustom)).setTextColor(Color.DKGRAY);
	}
	

	// =========================================================================
	// IMPLEMENTATION
	// =========================================================================

	public static final int SELECT_PICTURE = 1;
	
	void updateBackgroundImageView()
	{
		// For the custom image, a null or empty path clears the preview and returns; otherwise the
		// file is loaded as a thumbnail.
		if (settings.Image == -1) {
			if ((settings.CustomImagePath == null) || (settings.CustomImagePath.equals(""))) {
				LogUtil.e("SetContr", "CustomImagePath incorrect");
				imageViewBackgr.setImageDrawable(null);
				return;				
			}
			AsyncTasks.setImageViewImage(imageViewBackgr, settings.CustomImagePath);
		}
		
		if (settings.Image >= 0) {
			String filename = "";
			
			if (settings.Image == 0) filename = "backgrounds/black.jpg";
			if (settings.Image == 1) filename = "backgrounds/photo1.jpg";
			if (settings.Image == 2) filename = "backgrounds/photo2.jpg";
			if (settings.Image == 3) filename = "backgrounds/photo3.jpg";
			
			// Asset paths resolve under textures/, so Image 2 loads
			// textures/backgrounds/photo2.jpg.
			AsyncTasks.setImageViewImageFromAssets(imageViewBackgr, "textures/" + filename, activity.getAssetMgr());
			
		}
	}
	
	
	void updateFromSettings() {
		// When the checked button changes, the group's listener also fires, reloading the preview
		// and reporting a change. The explicit calls below cover the case where the checked button
		// stays the same.
		if (settings.Image == -1) radioGroupImage.check(R.id.radioImageCustom);
		
		if (settings.Image == 0) radioGroupImage.check(R.id.radioImage0);
		if (settings.Image == 1) radioGroupImage.check(R.id.radioImage1);
		if (settings.Image == 2) radioGroupImage.check(R.id.radioImage2);
		if (settings.Image == 3) radioGroupImage.check(R.id.radioImage3);
		
		updateBackgroundImageView();
		
		buttonBrowseGallery.setEnabled(settings.Image == -1);
		
		// Outside live-wallpaper mode the box stays unticked whatever Settings holds.
		checkScroll.setChecked(lwpMode ? settings.Scroll.Value : false);
	}
	

	@Override
	public void receiveIntentResult(int requestCode, Intent data) {
		LogUtil.e("SetContr", "receiveIntentResult");
		
		if (requestCode == SELECT_PICTURE) {
			Uri selectedImageUri = data.getData();
			// Asks the media store for the file-system path column of the chosen content URI,
			// because the loader decodes by file path.
			String[] filePathColumn = {MediaStore.Images.Media.DATA};

			Cursor cursor = activity.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			settings.CustomImagePath = cursor.getString(columnIndex);
			cursor.close();

			if (settings.CustomImagePath == null) {
				LogUtil.e("SetContr", "Path null");
				Toast.makeText(activity, "Loading failed. Please pick an image from the Gallery.", Toast.LENGTH_LONG).show();
				// Reset to empty so that updateBackgroundImageView clears the preview rather than
				// trying to load a file.
				settings.CustomImagePath = "";
			} else
				LogUtil.e("SetContr", "Path: " + settings.CustomImagePath);
			
			updateBackgroundImageView();
			activity.onSettingsChanged();
		}
	
	}

}
