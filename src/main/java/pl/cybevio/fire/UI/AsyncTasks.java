/*
 * Loads images into ImageViews off the UI thread. The two static setters pack a path and a source
 * flag into BitmapLoaderData and start a BitmapLoaderTask: its doInBackground decodes the bitmap,
 * and its onPostExecute puts the result on the view. Asset images are decoded at a fixed
 * one-eighth scale. Files are first measured, then subsampled through findSampleSize, then scaled
 * to a thumbnail at most 240 pixels wide.
 */
package pl.cybevio.fire.UI;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import pl.cybevio.fire.LogUtil;

public class AsyncTasks {
	
	/**
	 * Input for one load; AssetMgr is read only when FromAssets is true, otherwise Path is a file
	 * path.
	 */
	public static class BitmapLoaderData
	{
		public AssetManager AssetMgr;
		public String Path;
	    boolean FromAssets;
	}
	
	public static class BitmapLoaderTask extends AsyncTask<BitmapLoaderData, Void, Bitmap> {
	    /**
	     * Held weakly so a pending load does not keep a discarded view alive; onPostExecute skips
	     * the update if the view has been collected.
	     */
	    private final WeakReference<ImageView> imageViewReference;
		
	    public BitmapLoaderTask(ImageView imageView) {
	        imageViewReference = new WeakReference<ImageView>(imageView);
	    }

	    @Override
	    protected Bitmap doInBackground(BitmapLoaderData... params) {
	    	final int THUMB_SIZE = 240;
	    	Bitmap bitmap = null;
	    	BitmapLoaderData data = params[0];
	    	if (data.FromAssets) {
		    	InputStream is = null;
				try {
					is = data.AssetMgr.open(data.Path);
					
			        BitmapFactory.Options options = new BitmapFactory.Options();
			        // Each side is decoded at one eighth, so 800x600 becomes 100x75; no further
			        // resize follows on this branch.
			        options.inSampleSize = 8;
	
			        bitmap = BitmapFactory.decodeStream(is, null, options);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
	    	} else {
	    		BitmapFactory.Options options = new BitmapFactory.Options();
	    		// This first pass reads only outWidth and outHeight and returns no pixels, so
	    		// findSampleSize can choose the scale before the real decode.
	    		options.inJustDecodeBounds = true;
	    		BitmapFactory.decodeFile(data.Path, options);
	    		options.inJustDecodeBounds = false;
	    		options.inSampleSize = findSampleSize(options);
	    		LogUtil.e("AsyncTask", "SampleSize: " + options.inSampleSize);
	  	
				bitmap = BitmapFactory.decodeFile(data.Path, options);
				
				// resize to thumbnail size
				if (bitmap != null) {
					int width = THUMB_SIZE;
					if (bitmap.getWidth() <= THUMB_SIZE)
						width = bitmap.getWidth();
					// Height keeps the aspect ratio: a 250x188 decode gives width 240 and height
					// 188*240/250 = 180.48, truncated to 180. Images at most 240 wide keep their
					// own size.
					int height = (int)((float)bitmap.getHeight() * width / bitmap.getWidth());
					bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
				}
	    	}
	        return bitmap;
	    }

	    @Override
	    protected void onPostExecute(Bitmap bitmap) {
	    	if (imageViewReference != null) {
	    		ImageView imageView = imageViewReference.get();
		        if (imageView != null) {
		            // A failed decode clears the view instead of leaving the previous image on it.
		            if (bitmap == null)
		            	imageView.setImageDrawable(null);
		            else
		            	imageView.setImageBitmap(bitmap);
		        }
	    	}
	    }
	}
	

	public static void setImageViewImageFromAssets(ImageView imageView, String path, AssetManager assetMgr) {
		BitmapLoaderTask task = new BitmapLoaderTask(imageView);
		BitmapLoaderData data = new BitmapLoaderData();
		data.AssetMgr  = assetMgr;
		data.Path      = path;
		data.FromAssets = true;
		task.execute(data);
	}
	
	// power-of-two sample size, doubled while half the width still exceeds the thumbnail size
	public static int findSampleSize(BitmapFactory.Options options) {
		final int THUMB_SIZE = 240;
		
		int sampleSize = 1;
		if (options.outWidth > THUMB_SIZE) {
			int halfWidth = options.outWidth / 2;
			// Example: outWidth 1000 gives halfWidth 500; 500 > 240 makes it 2, 250 > 240 makes it
			// 4, 125 stops the loop, so 4 is returned and the decode is 250 wide. Widths up to 240
			// keep 1.
			while (halfWidth / sampleSize > THUMB_SIZE) {
				sampleSize = sampleSize * 2;
			}
		}
		return sampleSize;
	}
	
	public static void setImageViewImage(ImageView imageView, String path) {
		BitmapLoaderTask task = new BitmapLoaderTask(imageView);
		BitmapLoaderData data = new BitmapLoaderData();
		data.AssetMgr  = null;
		data.Path      = path;
		data.FromAssets = false;
		task.execute(data);
	}

}
