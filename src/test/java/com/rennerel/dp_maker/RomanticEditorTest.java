package com.rennerel.dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseSplashActivity;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 9: the romantic editor ShowRomantic, opened from the main screen's Romantic tab. */
@RunWith(RobolectricTestRunner.class)
public class RomanticEditorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");

    @Before
    public void reset() {
        AppControllerBaby.adsDisabled = false;
        AppControllerBaby.isAdShowing = false;
        AppControllerBaby.interstitialAd = null;
        BaseSplashActivity.interstitialDialog = null;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        folder.delete();
    }

    /** Taps the first picture of the main screen's Romantic tab and opens the screen it starts. */
    private ShowRomantic openFirstRomantic() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                .setup().get();
        int tab = 1;
        assertEquals("Romantic", String.valueOf(main.views.tabs.getTabAt(tab).getText()));
        main.views.viewPager.setCurrentItem(tab, false);
        idle();
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + main.views.viewPager.getId() + ":" + tab);
        cell((RecyclerView) page.getView(), 0).findViewById(R.id.imageView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowRomantic.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowRomantic.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the text prompt the screen shows. */
    private static void type(String text) {
        ((EditText) BaseSplashActivity.interstitialDialog.findViewById(R.id.textViewforDialog)).setText(text);
    }

    /** The caption's style; setTypeface(null, NORMAL) leaves no typeface, which is the normal style. */
    private static int style(TextView caption) {
        Typeface typeface = caption.getTypeface();
        return typeface == null ? Typeface.NORMAL : typeface.getStyle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    @Test
    public void pictureGetsCaptionStickerAndSizeAndIsSaved() {
        ShowRomantic romantic = openFirstRomantic();
        assertEquals(R.drawable.romantic_1,
                shadowOf(romantic.binding.backgroundImage.getDrawable()).getCreatedFromResId());
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());

        type("Hello");
        assertEquals("Hello", romantic.binding.captionText.getText().toString());

        cell(romantic.binding.stickerRecycler, 0).performClick();
        ImageView sticker = romantic.findViewById(R.id.previewImage);
        assertEquals(R.drawable.sticker_01, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        romantic.binding.alphaSeekBar.setProgress(40);
        float sp40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, romantic.getResources().getDisplayMetrics());
        assertEquals(sp40, romantic.binding.captionText.getTextSize(), 0.01f);

        romantic.binding.doneButton.performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Insta_\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
        Intent preview = shadowOf(romantic).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Love SyleVia", preview.getStringExtra("imagePath"));
    }

    @Test
    public void backAsksFirstNoKeepsTheScreenYesLeaves() {
        ShowRomantic romantic = openFirstRomantic();
        BaseSplashActivity.interstitialDialog.dismiss();

        romantic.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(romantic.isFinishing());

        // The toolbar's back arrow asks the same question; Yes leaves through goBack.
        romantic.binding.backButton.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(ask, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(romantic.isFinishing());
    }

    @Test
    public void cancelKeepsTheCaptionAndTheEditButtonAsksAgain() {
        ShowRomantic romantic = openFirstRomantic();
        type("Hello");
        AlertDialog first = BaseSplashActivity.interstitialDialog;
        first.findViewById(R.id.btnCancel).performClick();
        assertFalse(first.isShowing());
        assertEquals("Hello", romantic.binding.captionText.getText().toString());

        romantic.binding.editButton.performClick();
        assertNotEquals(first, BaseSplashActivity.interstitialDialog);
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());
        type("Love");
        assertEquals("Love", romantic.binding.captionText.getText().toString());
    }

    @Test
    public void panelsSwitchAndFontColourAndSpacingApply() {
        ShowRomantic romantic = openFirstRomantic();
        TextView caption = romantic.binding.captionText;

        romantic.binding.stickerOption.performClick();
        assertEquals(View.GONE, romantic.binding.fontPanel.getVisibility());
        assertEquals(View.VISIBLE, romantic.binding.colorPanel.getVisibility());
        assertEquals(View.GONE, romantic.binding.spacingPanel.getVisibility());
        int[] colors = romantic.getResources().getIntArray(R.array.color_array);
        cell(romantic.binding.colorPanel, 4).performClick();
        assertEquals(colors[4], caption.getCurrentTextColor());

        romantic.binding.textOption.performClick();
        assertEquals(View.GONE, romantic.binding.colorPanel.getVisibility());
        assertEquals(View.VISIBLE, romantic.binding.spacingPanel.getVisibility());
        romantic.binding.sizeSeekBar.setProgress(25);
        assertEquals(0.25f, caption.getLetterSpacing(), 0.0001f);

        romantic.binding.saveOption.performClick();
        assertEquals(View.VISIBLE, romantic.binding.fontPanel.getVisibility());
        assertEquals(View.GONE, romantic.binding.spacingPanel.getVisibility());
        cell(romantic.binding.styleRecycler, 10).performClick();
        assertSame(ResourcesCompat.getFont(romantic, R.font.italianno), caption.getTypeface());
    }

    @Test
    public void styleOptionsToggleAndNormalClearsThem() {
        ShowRomantic romantic = openFirstRomantic();
        TextView caption = romantic.binding.captionText;
        RecyclerView styles = romantic.binding.formatRecycler;

        cell(styles, 1).performClick();
        assertEquals(Typeface.BOLD, style(caption));
        cell(styles, 1).performClick();
        assertEquals(Typeface.NORMAL, style(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.BOLD_ITALIC, style(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.NORMAL, style(caption));
        cell(styles, 3).performClick();
        cell(styles, 4).performClick();
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));

        cell(styles, 0).performClick();
        assertEquals(0, caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void captionFollowsTheFinger() {
        ShowRomantic romantic = openFirstRomantic();
        BaseSplashActivity.interstitialDialog.dismiss();
        TextView caption = romantic.binding.captionText;
        float startX = caption.getX();
        float startY = caption.getY();

        touch(caption, MotionEvent.ACTION_DOWN, 10, 10);
        touch(caption, MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(startX + 50, caption.getX(), 0.5f);
        assertEquals(startY + 70, caption.getY(), 0.5f);
    }
}
