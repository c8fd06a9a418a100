/*
 * Drives the DP editor opened from the Heart tab. It covers caption entry through a prompt, font,
 * style and colour lists, panel switching, the clock list, the size and spacing bars, dragging the
 * caption, the back confirmation and saving. Every test opens a fresh editor after the reset. The
 * editor shows a prompt on opening and keeps it in BaseSplashActivity.interstitialDialog; tests
 * either type into it or dismiss it. List options are chosen by clicking cells from cell(recycler,
 * index), and results are read from the caption TextView and from Robolectric shadows.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.assertPng;
import static com.rennerel.dp_maker.Screens.cell;
import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.openFromTab;
import static com.rennerel.dp_maker.Screens.pictureFolder;
import static com.rennerel.dp_maker.Screens.resetAppAndPictureFolder;
import static com.rennerel.dp_maker.Screens.touch;
import static com.rennerel.dp_maker.Screens.typeIntoPrompt;
import static com.rennerel.dp_maker.Screens.typefaceStyle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseSplashActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The DP editor ShowDpImage, opened from the main screen's Heart tab. */
@RunWith(RobolectricTestRunner.class)
public class DpEditorTest {
    private final File folder = pictureFolder();

    @Before
    public void reset() throws Exception {
        resetAppAndPictureFolder();
    }

    /** Taps the first picture of the main screen's Heart tab and opens the screen it starts. */
    private static ShowDpImage openFirstHeart() {
        // Tab index 2 is Heart, and position 0 is its first picture, the one the first test
        // expects to see as heart_1.
        return openFromTab(2, "Heart", 0, ShowDpImage.class);
    }

    @Test
    public void heartPictureGetsCaptionFontBoldColourAndIsSaved() throws IOException {
        ShowDpImage dp = openFirstHeart();
        assertEquals(R.drawable.heart_1, shadowOf(dp.binding.dpImage.getDrawable()).getCreatedFromResId());
        // No click opened this prompt: it shows as soon as the editor starts.
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());

        // editTextName is the field inside that prompt. The typed word must reach the caption
        // TextView.
        typeIntoPrompt(R.id.editTextName, "Hello");
        assertEquals("Hello", dp.binding.textView.getText().toString());

        // assertSame works because ResourcesCompat caches loaded fonts, so the same Typeface
        // instance comes back for the same font id.
        cell(dp.binding.styleRecycler, 4).performClick();
        assertSame(ResourcesCompat.getFont(dp, R.font.beautifulpeople), dp.binding.textView.getTypeface());
        // In this editor fontRecycler holds the style toggles, and cell 1 sets bold (see the style
        // test below).
        cell(dp.binding.fontRecycler, 1).performClick();
        assertEquals(Typeface.BOLD, typefaceStyle(dp.binding.textView));
        // Colour cells follow color_array in order, so cell 3 must apply the array's fourth
        // colour.
        int[] colors = dp.getResources().getIntArray(R.array.color_array);
        cell(dp.binding.colorRecycler, 3).performClick();
        assertEquals(colors[3], dp.binding.textView.getCurrentTextColor());

        // A single save writes one Insta_ file and starts the preview. Both are checked below, so
        // the order of those checks does not matter.
        dp.binding.saveImage.performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Insta_\\d+\\.png"));
        assertPng(saved[0]);
        Intent preview = shadowOf(dp).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives this fixed string in imagePath, not the saved file's path.
        assertEquals("Love SyleVia", preview.getStringExtra("imagePath"));
    }

    @Test
    public void cancelLeavesTheCaptionAndTheTextButtonAsksAgain() {
        ShowDpImage dp = openFirstHeart();
        typeIntoPrompt(R.id.editTextName, "Hello");
        // Kept so that a later prompt can be told apart from this one by instance.
        AlertDialog first = BaseSplashActivity.interstitialDialog;
        // Cancel only closes the prompt; the caption keeps what the earlier entry set.
        first.findViewById(R.id.cancel).performClick();
        assertFalse(first.isShowing());
        assertEquals("Hello", dp.binding.textView.getText().toString());

        dp.binding.editTextButton.performClick();
        // The Text button builds a new prompt and stores it in the same static field, so a
        // different instance proves it was rebuilt.
        assertNotEquals(first, BaseSplashActivity.interstitialDialog);
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());
        typeIntoPrompt(R.id.editTextName, "Love");
        assertEquals("Love", dp.binding.textView.getText().toString());
    }

    @Test
    public void backAsksFirstNoStaysYesLeaves() {
        ShowDpImage dp = openFirstHeart();
        BaseSplashActivity.interstitialDialog.dismiss();

        dp.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(ask).getMessage().toString());
        // The negative button keeps the editor open. idle runs the dismissal before isShowing is
        // read.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(dp.isFinishing());

        // The toolbar's back arrow asks the same question.
        dp.binding.backButton.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(ask, again);
        // The positive button on the second alert finishes the editor; idle lets that work run
        // first.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dp.isFinishing());
    }

    @Test
    public void styleOptionsToggleAndNormalClearsThem() {
        ShowDpImage dp = openFirstHeart();
        TextView caption = dp.binding.textView;
        RecyclerView styles = dp.binding.fontRecycler;

        cell(styles, 1).performClick();
        assertEquals(Typeface.BOLD, typefaceStyle(caption));
        // A second click on the same cell turns bold off again, so each style cell toggles its own
        // style rather than setting it.
        cell(styles, 1).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.ITALIC, typefaceStyle(caption));
        cell(styles, 3).performClick();
        cell(styles, 4).performClick();
        // Underline (cell 3) and strike-through (cell 4) are paint flags, so both can be on at
        // once. The mask isolates them from the other paint flags.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        // Clicking strike-through again clears only that flag; underline stays set.
        cell(styles, 4).performClick();
        assertEquals(0, caption.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, caption.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        // Cell 0 (Normal) clears the typeface style and both paint flags in one click.
        cell(styles, 0).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        assertEquals(0, caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void panelsSwitchAndAClockIsPlacedOnThePicture() {
        ShowDpImage dp = openFirstHeart();
        // Only one of the three panels is visible at a time, and the clock option shows panel1.
        dp.binding.clockOptionLayout.performClick();
        assertEquals(View.VISIBLE, dp.binding.panel1.getVisibility());
        assertEquals(View.GONE, dp.binding.panel2.getVisibility());
        assertEquals(View.GONE, dp.binding.panel3.getVisibility());

        // The Heart tab asks for the 18 large clocks, last one first.
        assertEquals(18, dp.binding.clockRecycler.getAdapter().getItemCount());
        cell(dp.binding.clockRecycler, 0).performClick();
        // The chosen clock appears in the view with id previewImage, which is looked up from the
        // activity by id.
        ImageView sticker = dp.findViewById(R.id.previewImage);
        assertEquals(R.drawable.clock_big_06, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        dp.binding.styleOptionLayout.performClick();
        assertEquals(View.GONE, dp.binding.panel1.getVisibility());
        assertEquals(View.VISIBLE, dp.binding.panel3.getVisibility());
        dp.binding.textOptionLayout.performClick();
        assertEquals(View.VISIBLE, dp.binding.panel2.getVisibility());
        assertEquals(View.GONE, dp.binding.panel3.getVisibility());
    }

    @Test
    public void barsSetSizeAndSpacing() {
        ShowDpImage dp = openFirstHeart();
        // setProgress calls the bar's listener, which sets the caption size in sp. applyDimension
        // converts 40 sp to pixels with the test display's metrics: at a scale of 1 that is 40 px,
        // at a scale of 2 it is 80 px.
        dp.binding.primarySeekBar.setProgress(40);
        float sp40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, dp.getResources().getDisplayMetrics());
        assertEquals(sp40, dp.binding.textView.getTextSize(), 0.01f);
        dp.binding.secondarySeekBar.setProgress(25);
        // Progress 25 gives a letter spacing of 0.25 em, so the spacing is the progress divided by
        // 100. The size is checked again to show that the spacing bar leaves it alone.
        assertEquals(0.25f, dp.binding.textView.getLetterSpacing(), 0.0001f);
        assertEquals(sp40, dp.binding.textView.getTextSize(), 0.01f);
    }

    @Test
    public void captionFollowsTheFinger() {
        ShowDpImage dp = openFirstHeart();
        BaseSplashActivity.interstitialDialog.dismiss();
        TextView caption = dp.binding.textView;
        float startX = caption.getX();
        float startY = caption.getY();

        // A DOWN at (10, 10) followed by a MOVE to (60, 80) is a drag of (50, 70), and the caption
        // must move by exactly that, within half a pixel.
        touch(caption, MotionEvent.ACTION_DOWN, 10, 10);
        touch(caption, MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(startX + 50, caption.getX(), 0.5f);
        assertEquals(startY + 70, caption.getY(), 0.5f);
    }

    @Test
    public void saveIntoAnExistingFolderKeepsWhatIsThere() throws Exception {
        // mkdirs returns true only when it created the folder, which proves the reset removed it.
        // The file placed here checks that a save does not clear the folder.
        assertTrue(folder.mkdirs());
        File old = new File(folder, "Insta_1.png");
        assertTrue(old.createNewFile());
        ShowDpImage dp = openFirstHeart();
        dp.binding.saveImage.performClick();
        // Two files means the old Insta_1.png plus the new save, so the new save did not reuse the
        // old name.
        assertEquals(2, folder.listFiles().length);
        assertTrue(old.exists());
        // Saving into an existing folder must still start the next screen.
        assertNotNull(shadowOf(dp).getNextStartedActivity());
    }
}
