/*
 * Drives the romantic editor under Robolectric through the shared Screens helpers: every test
 * resets the app and the picture folder, opens the first picture of the Romantic tab, then taps,
 * types and drags on the editor's views and checks the caption, sticker, panels and saved file.
 * The static BaseSplashActivity.interstitialDialog holds the caption prompt, which is already
 * showing when the editor opens. Tests that press back or drag the caption dismiss that prompt
 * first, and the edit button replaces it with a new one.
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

/** The romantic editor ShowRomantic, opened from the main screen's Romantic tab. */
@RunWith(RobolectricTestRunner.class)
public class RomanticEditorTest {
    /**
     * The folder the done button saves into; the save test lists it to find the written picture.
     */
    private final File folder = pictureFolder();

    @Before
    public void reset() throws Exception {
        // Runs before every test so the save test can expect exactly one file in the folder.
        resetAppAndPictureFolder();
    }

    /** Taps the first picture of the main screen's Romantic tab and opens the screen it starts. */
    private static ShowRomantic openFirstRomantic() {
        return openFromTab(1, "Romantic", 0, ShowRomantic.class);
    }

    @Test
    public void pictureGetsCaptionStickerAndSizeAndIsSaved() throws IOException {
        ShowRomantic romantic = openFirstRomantic();
        // The background is the tab's first picture, romantic_1, which the tapped cell passes on.
        assertEquals(R.drawable.romantic_1,
                shadowOf(romantic.binding.backgroundImage.getDrawable()).getCreatedFromResId());
        // The caption prompt opens by itself as soon as the editor starts.
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());

        // Text typed into the prompt's field lands in the caption.
        typeIntoPrompt(R.id.textViewforDialog, "Hello");
        assertEquals("Hello", romantic.binding.captionText.getText().toString());

        // The first sticker cell puts sticker_01 into the preview image.
        cell(romantic.binding.stickerRecycler, 0).performClick();
        ImageView sticker = romantic.findViewById(R.id.previewImage);
        assertEquals(R.drawable.sticker_01, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        // This seek bar sets the caption's text size, not its alpha: progress 40 is read as 40sp,
        // so the expected value is 40sp converted to pixels with this screen's metrics, within
        // 0.01 to absorb float rounding.
        romantic.binding.alphaSeekBar.setProgress(40);
        float sp40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, romantic.getResources().getDisplayMetrics());
        assertEquals(sp40, romantic.binding.captionText.getTextSize(), 0.01f);

        romantic.binding.doneButton.performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is Insta_ followed by digits only, and the file must be a readable PNG.
        assertTrue(saved[0].getName().matches("Insta_\\d+\\.png"));
        assertPng(saved[0]);
        Intent preview = shadowOf(romantic).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extra carries the folder name rather than a file path; the preview picks the picture
        // from that folder.
        assertEquals("Love SyleVia", preview.getStringExtra("imagePath"));
    }

    @Test
    public void backAsksFirstNoKeepsTheScreenYesLeaves() {
        ShowRomantic romantic = openFirstRomantic();
        BaseSplashActivity.interstitialDialog.dismiss();

        // Back does not leave at once; it asks first.
        romantic.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's pending work so the click's effects show before the checks.
        idle();
        assertFalse(ask.isShowing());
        assertFalse(romantic.isFinishing());

        // The toolbar's back arrow asks the same question; Yes leaves through goBack.
        romantic.binding.backButton.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Every ask builds a new dialog, so the second one is not the dismissed first.
        assertNotEquals(ask, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(romantic.isFinishing());
    }

    @Test
    public void cancelKeepsTheCaptionAndTheEditButtonAsksAgain() {
        ShowRomantic romantic = openFirstRomantic();
        typeIntoPrompt(R.id.textViewforDialog, "Hello");
        // Cancel closes the prompt but keeps the text it already put on the caption.
        AlertDialog first = BaseSplashActivity.interstitialDialog;
        first.findViewById(R.id.btnCancel).performClick();
        assertFalse(first.isShowing());
        assertEquals("Hello", romantic.binding.captionText.getText().toString());

        romantic.binding.editButton.performClick();
        // The edit button builds a new prompt and stores it in the same static field.
        assertNotEquals(first, BaseSplashActivity.interstitialDialog);
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());
        typeIntoPrompt(R.id.textViewforDialog, "Love");
        assertEquals("Love", romantic.binding.captionText.getText().toString());
    }

    @Test
    public void panelsSwitchAndFontColourAndSpacingApply() {
        ShowRomantic romantic = openFirstRomantic();
        TextView caption = romantic.binding.captionText;

        // The option names do not match the panels: stickerOption shows colorPanel, textOption
        // shows spacingPanel and saveOption shows fontPanel, each hiding the other two.
        romantic.binding.stickerOption.performClick();
        assertEquals(View.GONE, romantic.binding.fontPanel.getVisibility());
        assertEquals(View.VISIBLE, romantic.binding.colorPanel.getVisibility());
        assertEquals(View.GONE, romantic.binding.spacingPanel.getVisibility());
        int[] colors = romantic.getResources().getIntArray(R.array.color_array);
        // Colour cell 4 applies entry 4 of color_array to the caption.
        cell(romantic.binding.colorPanel, 4).performClick();
        assertEquals(colors[4], caption.getCurrentTextColor());

        romantic.binding.textOption.performClick();
        assertEquals(View.GONE, romantic.binding.colorPanel.getVisibility());
        assertEquals(View.VISIBLE, romantic.binding.spacingPanel.getVisibility());
        // Progress is read as hundredths of an em: 25 gives a letter spacing of 0.25.
        romantic.binding.sizeSeekBar.setProgress(25);
        assertEquals(0.25f, caption.getLetterSpacing(), 0.0001f);

        romantic.binding.saveOption.performClick();
        assertEquals(View.VISIBLE, romantic.binding.fontPanel.getVisibility());
        assertEquals(View.GONE, romantic.binding.spacingPanel.getVisibility());
        // Font cell 10 is italianno; assertSame needs the editor to set the very Typeface
        // ResourcesCompat returns for that font.
        cell(romantic.binding.styleRecycler, 10).performClick();
        assertSame(ResourcesCompat.getFont(romantic, R.font.italianno), caption.getTypeface());
    }

    @Test
    public void styleOptionsToggleAndNormalClearsThem() {
        ShowRomantic romantic = openFirstRomantic();
        TextView caption = romantic.binding.captionText;
        // Format cells as the test uses them: 0 normal, 1 bold, 2 italic, 3 underline, 4
        // strike-through.
        RecyclerView styles = romantic.binding.formatRecycler;

        cell(styles, 1).performClick();
        assertEquals(Typeface.BOLD, typefaceStyle(caption));
        // A second tap on the same style switches it off again.
        cell(styles, 1).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.ITALIC, typefaceStyle(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        // Underline and strike-through are paint flags, so both stay set together.
        cell(styles, 3).performClick();
        cell(styles, 4).performClick();
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));

        // Normal clears both paint flags.
        cell(styles, 0).performClick();
        assertEquals(0, caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void captionFollowsTheFinger() {
        ShowRomantic romantic = openFirstRomantic();
        // Dismissed so the touches go to the caption rather than the prompt.
        BaseSplashActivity.interstitialDialog.dismiss();
        TextView caption = romantic.binding.captionText;
        float startX = caption.getX();
        float startY = caption.getY();

        // The caption moves by the finger's offset from the down point: (60, 80) minus (10, 10) is
        // (50, 70), within half a pixel.
        touch(caption, MotionEvent.ACTION_DOWN, 10, 10);
        touch(caption, MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(startX + 50, caption.getX(), 0.5f);
        assertEquals(startY + 70, caption.getY(), 0.5f);
    }
}
