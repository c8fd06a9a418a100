/*
 * Exercises the frame editor opened from the Frames tab. It covers caption entry, picking a
 * gallery photo served by a faked content URI, drawing that photo inside the frame, panel
 * switching with font, colour and shadow lists, style toggles, the size and spacing bars, dragging
 * the caption and the back confirmation. openSecondFrame builds the editor from the very intent
 * the tab tap started. Because Glide loads the frame off the main thread, awaitFrame blocks until
 * the 950 px frame bitmap is shown before any check that depends on it. pick goes through the
 * photo button's real request and answers it with receiveResult. The save tests rely on the
 * @Before reset leaving the picture folder empty.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.awaitDrawable;
import static com.rennerel.dp_maker.Screens.assertPng;
import static com.rennerel.dp_maker.Screens.cell;
import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.pictureFolder;
import static com.rennerel.dp_maker.Screens.resetAppAndPictureFolder;
import static com.rennerel.dp_maker.Screens.tapPictureInTab;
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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseSplashActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The frame editor ShowFrameImages, opened from the main screen's Frames tab. */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
    /**
     * This application's content resolver shadow is where galleryPicture registers its fake
     * pictures, so the editor's resolver can open them.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = pictureFolder();

    @Before
    public void reset() throws Exception {
        resetAppAndPictureFolder();
    }

    /** Taps the second frame of the main screen's Frames tab and opens the screen it starts. */
    private static ShowFrameImages openSecondFrame() {
        // Frames is tab index 0, and position 1 is its second frame. The extra checked next,
        // intentForimage, is the one the editor reads.
        Intent intent = tapPictureInTab(0, "Frames", 1, ShowFrameImages.class);
        assertEquals(R.drawable.i1f6, intent.getIntExtra("intentForimage", 0));
        // setup takes the activity through create, start and resume with the tapped intent, as a
        // real start would.
        return Robolectric.buildActivity(ShowFrameImages.class, intent).setup().get();
    }

    /** Glide loads on its own threads: waits until the frame view shows its 950 px bitmap. */
    private static BitmapDrawable awaitFrame(ImageView view) {
        // Passes the isFrame test and a failure message to awaitDrawable, which keeps checking the
        // view's drawable.
        return (BitmapDrawable) awaitDrawable(view, FrameEditorTest::isFrame, "no 950x950 frame bitmap shown");
    }

    private static boolean isFrame(Drawable drawable) {
        // Only a BitmapDrawable of exactly 950 by 950 ends the wait, so any other drawable shown
        // first does not count as the loaded frame.
        return drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap().getWidth() == 950
                && ((BitmapDrawable) drawable).getBitmap().getHeight() == 950;
    }

    /** A cyan picture in the gallery, as the picker hands it back: a content URI the resolver can open. */
    private Uri galleryPicture(int width, int height) throws IOException {
        // The PNG is encoded once. The supplier below opens a new stream over the same bytes on
        // every call, so the URI can be read more than once.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D paint = picture.createGraphics();
        paint.setColor(Color.CYAN);
        paint.fillRect(0, 0, width, height);
        paint.dispose();
        ImageIO.write(picture, "png", png);
        // Putting the size in the path gives each picture its own URI, so registering 40x10 after
        // 30x20 does not replace the first picture.
        Uri uri = Uri.parse("content://com.google.android.apps.photos.contentprovider/-1/1/" + width + "x" + height);
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** The photo button starts the gallery for request 102; this answers it. */
    private static void pick(ShowFrameImages frame, int resultCode, Uri picture) {
        // The photo button is the view the size test drives as its spacing bar.
        frame.binding.userSettingAdjstSeekSHADOW.performClick();
        // Takes the recorded request from the shadow instead of starting a real gallery, then
        // checks it is a PICK with request code 102.
        ShadowActivity.IntentForResult request = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(102, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.intent.getData());
        // A null picture sends no data intent at all, the case where the picker returns nothing.
        shadowOf(frame).receiveResult(request.intent, resultCode, picture == null ? null : new Intent().setData(picture));
        // Runs the work that handling the result posted, so the photo is in place before the
        // caller checks it.
        idle();
    }

    @Test
    public void frameGetsCaptionAndPickedPhotoAndIsSaved() throws IOException {
        ShowFrameImages frame = openSecondFrame();
        // The prompt check waits for the frame first, so it runs once the screen has finished
        // loading.
        awaitFrame(frame.binding.imageView);
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());

        typeIntoPrompt(R.id.editTextName, "Hello");
        assertEquals("Hello", frame.binding.textView.getText().toString());

        // The drawable's 30 by 20 size matches the picture made here, which shows the editor
        // decoded the picked URI itself.
        pick(frame, Activity.RESULT_OK, galleryPicture(30, 20));
        Drawable photo = frame.binding.imageEditor.getDrawable();
        assertNotNull(photo);
        assertEquals(30, photo.getIntrinsicWidth());
        assertEquals(20, photo.getIntrinsicHeight());

        // In this editor radioAlignLeft is the control that saves.
        frame.binding.radioAlignLeft.performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Insta_\\d+\\.png"));
        assertPng(saved[0]);
        Intent preview = shadowOf(frame).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Love SyleVia", preview.getStringExtra("imagePath"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoShowsInsideTheFrameOnScreenAndWhenSaved() throws IOException {
        ShowFrameImages frame = openSecondFrame();
        awaitFrame(frame.binding.imageView);
        pick(frame, Activity.RESULT_OK, galleryPicture(30, 20));
        BaseSplashActivity.interstitialDialog.dismiss();
        idle();

        frame.binding.radioAlignLeft.performClick();
        BufferedImage saved = ImageIO.read(folder.listFiles()[0]);
        // A quarter of the frame's side above the middle: inside the frame's ring, above the caption.
        int x = saved.getWidth() / 2;
        // For a 950 by 950 image this gives x = 475 and y = 475 - 950 / 4 = 475 - 237 = 238.
        int y = saved.getHeight() / 2 - Math.min(saved.getWidth(), saved.getHeight()) / 4;
        Color shown = new Color(saved.getRGB(x, y));
        // Cyan is (0, 255, 255). The margins allow for scaling and blending while still failing if
        // the frame or the caption is there instead.
        assertTrue("not the photo's cyan: " + shown, shown.getRed() < 40 && shown.getGreen() > 215 && shown.getBlue() > 215);
    }

    @Test
    public void cancelledPickLeavesThePhotoUnchanged() throws IOException {
        ShowFrameImages frame = openSecondFrame();
        pick(frame, Activity.RESULT_OK, galleryPicture(30, 20));
        Drawable photo = frame.binding.imageEditor.getDrawable();
        assertNotNull(photo);

        // A cancelled result carrying data and one carrying none must both be ignored. assertSame
        // proves it is the same drawable instance, not merely an equal one.
        pick(frame, Activity.RESULT_CANCELED, galleryPicture(40, 10));
        assertSame(photo, frame.binding.imageEditor.getDrawable());
        pick(frame, Activity.RESULT_CANCELED, null);
        assertSame(photo, frame.binding.imageEditor.getDrawable());
    }

    @Test
    public void photoViewTakesTheFrameViewsSize() {
        ShowFrameImages frame = openSecondFrame();
        awaitFrame(frame.binding.imageView);
        // idle runs the layout work, after which the photo view's layout params take the frame
        // view's size. Checking width > 0 first stops two zero sizes from passing as a match.
        idle();
        assertTrue(frame.binding.imageView.getWidth() > 0);
        assertEquals(frame.binding.imageView.getWidth(), frame.binding.imageEditor.getLayoutParams().width);
        assertEquals(frame.binding.imageView.getHeight(), frame.binding.imageEditor.getLayoutParams().height);
    }

    @Test
    public void backAsksFirstNoStaysYesLeaves() {
        ShowFrameImages frame = openSecondFrame();
        BaseSplashActivity.interstitialDialog.dismiss();

        frame.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(ask).getMessage().toString());
        // The negative button must keep the editor open, as in the DP editor.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(frame.isFinishing());

        // The toolbar's back arrow asks the same question; Yes leaves through goBack.
        frame.binding.btnEraseAdjust.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotEquals(ask, again);
        // The positive button on the second alert finishes the editor.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(frame.isFinishing());
    }

    @Test
    public void panelsSwitchAndFontColourAndSwatchApply() {
        ShowFrameImages frame = openSecondFrame();
        TextView caption = frame.binding.textView;

        // userSettingAdjstLinear shows panel1, and its colorList cells apply fonts: cell 7 is
        // delius.
        frame.binding.userSettingAdjstLinear.performClick();
        assertEquals(View.VISIBLE, frame.binding.panel1.getVisibility());
        assertEquals(View.GONE, frame.binding.panel2.getVisibility());
        assertEquals(View.GONE, frame.binding.panel3.getVisibility());
        cell(frame.binding.colorList, 7).performClick();
        assertSame(ResourcesCompat.getFont(frame, R.font.delius), caption.getTypeface());

        // userSettingAdjstLiSHADOW shows panel2, which holds both the colour list and the shadow
        // list.
        frame.binding.userSettingAdjstLiSHADOW.performClick();
        assertEquals(View.GONE, frame.binding.panel1.getVisibility());
        assertEquals(View.VISIBLE, frame.binding.panel2.getVisibility());
        int[] colors = frame.getResources().getIntArray(R.array.color_array);
        cell(frame.binding.color, 2).performClick();
        assertEquals(colors[2], caption.getCurrentTextColor());
        // The chosen shadow cell puts its swatch, shadow_1, into the view with id previewImage.
        cell(frame.binding.shadow, 1).performClick();
        ImageView swatch = frame.findViewById(R.id.previewImage);
        assertEquals(R.drawable.shadow_1, shadowOf(swatch.getDrawable()).getCreatedFromResId());

        frame.binding.style.performClick();
        assertEquals(View.GONE, frame.binding.panel2.getVisibility());
        assertEquals(View.VISIBLE, frame.binding.panel3.getVisibility());
    }

    @Test
    public void styleOptionsToggleAndNormalClearsThem() {
        ShowFrameImages frame = openSecondFrame();
        TextView caption = frame.binding.textView;
        RecyclerView styles = frame.binding.fontsRv;

        cell(styles, 1).performClick();
        assertEquals(Typeface.BOLD, typefaceStyle(caption));
        cell(styles, 1).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        cell(styles, 2).performClick();
        assertEquals(Typeface.ITALIC, typefaceStyle(caption));
        cell(styles, 3).performClick();
        cell(styles, 4).performClick();
        assertEquals(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG,
                caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        // Here clicking underline (cell 3) a second time after strike-through leaves only
        // strike-through, so each flag still toggles on its own.
        cell(styles, 3).performClick();
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG,
                caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));

        // Normal (cell 0) clears the typeface style and both paint flags together.
        cell(styles, 0).performClick();
        assertEquals(Typeface.NORMAL, typefaceStyle(caption));
        assertEquals(0, caption.getPaintFlags() & (Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
    }

    @Test
    public void barsSetSizeAndSpacing() {
        ShowFrameImages frame = openSecondFrame();
        // Here the neon bar sets the size and the shadow bar the spacing.
        frame.binding.userSettingNeonSeekBar.setProgress(40);
        float sp40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, frame.getResources().getDisplayMetrics());
        assertEquals(sp40, frame.binding.textView.getTextSize(), 0.01f);
        // Progress 25 on this bar becomes 0.25 em of letter spacing. The size check after it shows
        // the spacing bar leaves the size alone.
        frame.binding.userSettingAdjstSeekSHADOW.setProgress(25);
        assertEquals(0.25f, frame.binding.textView.getLetterSpacing(), 0.0001f);
        assertEquals(sp40, frame.binding.textView.getTextSize(), 0.01f);
    }

    @Test
    public void captionFollowsTheFinger() {
        ShowFrameImages frame = openSecondFrame();
        BaseSplashActivity.interstitialDialog.dismiss();
        TextView caption = frame.binding.textView;
        float startX = caption.getX();
        float startY = caption.getY();

        // The drag from (10, 10) to (60, 80) must move the caption by (50, 70), as in the DP
        // editor.
        touch(caption, MotionEvent.ACTION_DOWN, 10, 10);
        touch(caption, MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(startX + 50, caption.getX(), 0.5f);
        assertEquals(startY + 70, caption.getY(), 0.5f);
    }
}
