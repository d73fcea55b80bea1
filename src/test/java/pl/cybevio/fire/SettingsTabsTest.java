/*
 * Drives each settings tab through its widgets and checks what lands in Settings.LWPCurrent and
 * what the widgets then show: graphics switches, the palette and pattern dialogs, colour-button
 * text contrast, background thumbnails with no leaked asset streams, gallery results and thumbnail
 * sample sizes. Every test but the last opens the screen through LWPActivityTest.openScreen, so
 * LWPCurrent starts fresh each time.
 */
package pl.cybevio.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.cybevio.fire.UI.AsyncTasks;
import pl.cybevio.fire.UI.BackgroundControls;
import pl.cybevio.fire.UI.ColorButton;
import pl.cybevio.fire.demo.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabsTest {

    private static void idle() {
        // Runs everything queued on the paused main looper; the tests call it after actions whose
        // effect is posted, such as the spinner selection.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void graphicsTabWritesQualityAndSwitches() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        ((Spinner) activity.findViewById(R.id.spinnerQuality)).setSelection(2);
        idle();
        ((CheckBox) activity.findViewById(R.id.checkMotionBlur)).performClick();
        ((CheckBox) activity.findViewById(R.id.checkShimmer)).performClick();

        assertEquals(2, Settings.LWPCurrent.Quality.Value);
        assertFalse(Settings.LWPCurrent.MotionBlurEnabled.Value);
        assertFalse(Settings.LWPCurrent.ShimmerEnabled.Value);
        SeekBar glow = activity.findViewById(R.id.seekGlow);
        // With both effects off, the glow bar is expected to be disabled, yet it still shows the
        // stored 0.5 as 50 through FloatVal.getInt.
        assertFalse(glow.isEnabled());
        assertEquals(50, glow.getProgress());
    }

    @Test
    public void paletteDialogSetsColorsAndCloses() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        activity.findViewById(R.id.buttonLoadColorPalette).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridColorPalettes);
        assertEquals(8, grid.getAdapter().getCount());

        // Position 5 is the sixth palette; the test expects its first colour and smoke strength in
        // LWPCurrent, the same colour on the Color0 button, and the dialog closed.
        grid.performItemClick(null, 5, 5);

        assertEquals(0xFF0040FF, Settings.LWPCurrent.Color0.Value);
        assertEquals(0.25f, Settings.LWPCurrent.SmokeStrength.Value, 0);
        Button color0 = activity.findViewById(R.id.buttonColor0);
        assertEquals(0xFF0040FF, ((ColorDrawable) color0.getBackground()).getColor());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void colorButtonTextIsWhiteOnDarkAndBlackOnLight() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        // 0xFF0000C7 and 0xFF0000C8 differ only by one step of blue, 199 against 200, so together
        // they pin the point where the text turns from white to black.
        Settings.IntVal value = new Settings.IntVal(0xFF0000C7);
        ColorButton button = new ColorButton(R.id.buttonColor0, value, activity);
        button.update();
        assertEquals(Color.WHITE, button.button.getCurrentTextColor());
        value.Value = 0xFF0000C8;
        button.update();
        assertEquals(Color.BLACK, button.button.getCurrentTextColor());
    }

    @Test
    public void patternDialogSetsAndHighlightsThePattern() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        ImageButton patternButton = activity.findViewById(R.id.buttonChooseFuelSource);
        patternButton.performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridCoords);
        ListAdapter adapter = grid.getAdapter();
        // Twelve cells, one per pattern; after picking 3, the button shows the plain pattern3
        // drawable while only cell 3 of the grid is highlighted.
        assertEquals(12, adapter.getCount());

        grid.performItemClick(null, 3, 3);

        assertEquals(3, Settings.LWPCurrent.FuelSourceID.Value);
        assertEquals(R.drawable.pattern3, shadowOf(patternButton.getDrawable()).getCreatedFromResId());
        ImageView cell = (ImageView) adapter.getView(3, null, grid);
        assertEquals(R.drawable.pattern3h, shadowOf(cell.getDrawable()).getCreatedFromResId());
        cell = (ImageView) adapter.getView(0, null, grid);
        assertEquals(R.drawable.pattern0, shadowOf(cell.getDrawable()).getCreatedFromResId());

        // The draw-type radio group must write UserFuelPermanent both ways, so each button is
        // checked in turn.
        RadioGroup drawType = activity.findViewById(R.id.radioGroupDrawType);
        drawType.check(R.id.radioDrawPermanent);
        assertTrue(Settings.LWPCurrent.UserFuelPermanent.Value);
        drawType.check(R.id.radioDrawTemporary);
        assertFalse(Settings.LWPCurrent.UserFuelPermanent.Value);
    }

    // asset streams still open: Robolectric keeps each in a registry, numbered from 1, until it is closed
    private static int openAssetCount() {
        int open = 0;
        // The total only matters as a difference: the test compares counts taken before and after
        // its own actions, so streams opened earlier cancel out.
        for (long id = 1; id < 100000; id++) {
            if (Registries.NATIVE_ASSET_REGISTRY.peekNativeObject(id) != null)
                open++;
        }
        return open;
    }

    @Test
    public void backgroundChoiceLoadsItsThumbnailAndScrollIsWritten() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        // Lets the initial thumbnail finish loading first, so its streams are not counted against
        // the new choice.
        idle();
        int openAssets = openAssetCount();
        ((RadioGroup) activity.findViewById(R.id.radioGroupImage)).check(R.id.radioImage2);
        idle();
        boolean scroll = Settings.LWPCurrent.Scroll.Value;
        ((CheckBox) activity.findViewById(R.id.checkScroll)).performClick();

        assertEquals(2, Settings.LWPCurrent.Image);
        ImageView thumb = activity.findViewById(R.id.imageViewBackgr);
        int pixel = ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0);
        // Each channel is compared within 8 either way, allowing for decoding and scaling of the
        // image.
        assertEquals(0x22, Color.red(pixel), 8);
        assertEquals(0x55, Color.green(pixel), 8);
        assertEquals(0x88, Color.blue(pixel), 8);
        assertEquals(!scroll, Settings.LWPCurrent.Scroll.Value);
        // Equal counts before and after mean the stream opened for the new thumbnail was closed.
        assertEquals("thumbnail asset left open", openAssets, openAssetCount());
    }

    // A MediaStore row holding one image path
    private static class PathCursor extends BaseCursor {
        /**
         * Given back for any column, and moveToFirst always succeeds, so every lookup of the row
         * yields this path, null included.
         */
        private final String path;

        PathCursor(String path) {
            this.path = path;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String columnName) {
            return 0;
        }

        @Override
        public String getString(int columnIndex) {
            return path;
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void galleryResultStoresThePathOrWarns() {
        LWPActivity activity = LWPActivityTest.openScreen().get();
        Uri picked = Uri.parse("content://gallery.test/images/7");
        Intent result = new Intent().setData(picked);

        // The cursor registered for the picked URI is what the content resolver returns when the
        // screen looks up the image path.
        shadowOf(activity.getContentResolver()).setCursor(picked, new PathCursor("/sdcard/DCIM/fire.jpg"));
        // Calling onActivityResult directly with RESULT_OK passes the intent on to the screen's
        // registered result receiver.
        activity.onActivityResult(BackgroundControls.SELECT_PICTURE, Activity.RESULT_OK, result);
        assertEquals("/sdcard/DCIM/fire.jpg", Settings.LWPCurrent.CustomImagePath);

        shadowOf(activity.getContentResolver()).setCursor(picked, new PathCursor(null));
        // A row without a path clears the earlier path rather than keeping it, as the assertions
        // check.
        activity.onActivityResult(BackgroundControls.SELECT_PICTURE, Activity.RESULT_OK, result);
        assertEquals("", Settings.LWPCurrent.CustomImagePath);
        assertEquals("Loading failed. Please pick an image from the Gallery.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sampleSizeHalvesUntilNearThumbnailWidth() {
        // Pairs of input width and expected sample size: the step from 1 to 2 falls between 481
        // and 482, and a width of 2000 needs 8.
        int[][] widthAndSize = {{240, 1}, {481, 1}, {482, 2}, {2000, 8}};
        for (int[] c : widthAndSize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.outWidth = c[0];
            assertEquals("width " + c[0], c[1], AsyncTasks.findSampleSize(options));
        }
    }
}
