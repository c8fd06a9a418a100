/*
 * Checks that words drawn over placeholder button pictures pass a finger's tap to the button
 * underneath, on the main screen, the DP editor, the romantic screen and the saved-picture screen.
 * word finds the one shown TextView with exactly the given text, and tap sends a DOWN and an UP at
 * its centre through the root view. The window's own hit-testing therefore decides which view
 * receives the tap. Each test then asserts what the button underneath does: a dialog closes or
 * opens, the drawer slides open, a file is written or deleted.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.openFromTab;
import static com.rennerel.dp_maker.Screens.pictureFolder;
import static com.rennerel.dp_maker.Screens.resetAppAndPictureFolder;
import static com.rennerel.dp_maker.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import ads.BaseSplashActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The words over the buttons whose pictures are placeholders; a tap on a word reaches its button. */
@RunWith(RobolectricTestRunner.class)
public class ButtonLabelsTest {

    @Before
    public void reset() throws Exception {
        resetAppAndPictureFolder();
    }

    /** The word shown in the window of the view; fails when no shown text says it. */
    private static TextView word(View window, String text) {
        // findViewsWithText matches case-insensitive substrings, so the loop below still compares
        // each found text exactly.
        ArrayList<View> found = new ArrayList<>();
        window.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // With only FIND_VIEWS_WITH_TEXT set, matches come from TextView text, and the cast
            // relies on that. isShown skips copies whose view or any ancestor is not visible.
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no word " + text + " shown");
    }

    /** A finger's tap on the middle of the word, sent through its window as Android sends it. */
    private static void tap(TextView word) {
        // getLocationInWindow gives the top-left corner in the same coordinates the root view's
        // touch events use. For a word at (100, 40) that is 80 by 30, the tap lands at (140, 55).
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        // A DOWN followed by an UP at one point, with no MOVE between, is a tap for the view that
        // takes the DOWN.
        touch(word.getRootView(), MotionEvent.ACTION_DOWN, x, y);
        touch(word.getRootView(), MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void mainScreenMenuRemoveAdsAndCloseWordsPassTheTapOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during start-up, so the dialog shown at start exists before
        // getLatestDialog reads it.
        idle();
        Dialog atStart = ShadowDialog.getLatestDialog();
        tap(word(atStart.getWindow().getDecorView(), "Close"));
        assertFalse(atStart.isShowing());

        tap(word(main.getWindow().getDecorView(), "Remove ads"));
        Dialog help = ShadowDialog.getLatestDialog();
        // Comparing identity proves that "Remove ads" opened a new dialog, not the start-up one
        // shown again.
        assertTrue(help != atStart && help.isShowing());
        tap(word(help.getWindow().getDecorView(), "Close"));
        assertFalse(help.isShowing());

        DrawerLayout drawer = main.views.drawerLayout;
        tap(word(main.getWindow().getDecorView(), "Menu"));
        // Nothing draws under Robolectric: step the drawer's slide as each frame's draw would.
        for (int step = 0; step < 100 && !drawer.isDrawerOpen(Gravity.START); step++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void editorAndSavedPictureWordsPassTheTapOn() {
        ShowDpImage dp = openFromTab(2, "Heart", 0, ShowDpImage.class);
        // The editor opens its caption prompt on start and keeps it in this static field. Closing
        // it leaves the editor's own words to be tapped.
        Dialog prompt = BaseSplashActivity.interstitialDialog;
        prompt.dismiss();
        View screen = dp.getWindow().getDecorView();
        tap(word(screen, "Text"));
        // A different instance in the static field, now showing, proves that the Text word opened
        // a new prompt.
        assertNotEquals(prompt, BaseSplashActivity.interstitialDialog);
        assertTrue(BaseSplashActivity.interstitialDialog.isShowing());
        BaseSplashActivity.interstitialDialog.dismiss();
        tap(word(screen, "Back"));
        // The Back word must reach the confirmation alert. Only its message is checked, and it is
        // dismissed so the screen stays open.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(ask).getMessage().toString());
        ask.dismiss();

        ShowRomantic romantic = openFromTab(1, "Romantic", 0, ShowRomantic.class);
        BaseSplashActivity.interstitialDialog.dismiss();
        // The reset left the picture folder empty, so Save must leave exactly one file there, and
        // that file is the one opened next.
        tap(word(romantic.getWindow().getDecorView(), "Save"));
        File[] saved = pictureFolder().listFiles();
        assertNotNull("nothing saved", saved);
        assertEquals(1, saved.length);

        // The saved-picture screen takes the file's absolute path in the "image" extra. Delete
        // must remove that very file from disk.
        ShowSaveImages show = Robolectric.buildActivity(ShowSaveImages.class,
                new Intent(romantic, ShowSaveImages.class).putExtra("image", saved[0].getAbsolutePath()))
                .setup().get();
        tap(word(show.getWindow().getDecorView(), "Delete"));
        assertFalse(saved[0].exists());
    }
}
