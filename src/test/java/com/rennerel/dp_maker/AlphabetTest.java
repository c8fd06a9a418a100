/*
 * Opens the letter screen ShareAlpha from the main screen's last tab and checks three things: what
 * the screen shows, what its save and share controls produce, and that its toolbar icon closes it.
 * Each test starts from the shared reset. It drives the screen with real clicks and reads the
 * results from Robolectric shadows: the requested permission, the drawable's source resource, the
 * files in the picture folder, the latest toast and the started intents.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.openFromTab;
import static com.rennerel.dp_maker.Screens.pictureFolder;
import static com.rennerel.dp_maker.Screens.resetAppAndPictureFolder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The alphabet screen ShareAlpha, opened by a tap in the Alphabets tab. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {
    private final File folder = pictureFolder();

    @Before
    public void reset() throws Exception {
        resetAppAndPictureFolder();
    }

    /** Taps the first letter of the main screen's Alphabets tab and opens the screen it starts. */
    private static ShareAlpha openFirstLetter() {
        // The Alphabets tab is the last of the four.
        return openFromTab(3, "Alphabets", 0, ShareAlpha.class);
    }

    @Test
    public void letterShowsAndSaveWritesItIntoTheFolder() {
        ShareAlpha alpha = openFirstLetter();
        // The picture shows although the write permission was only asked for (request code 1).
        assertEquals(1, shadowOf(alpha).getLastRequestedPermission().requestCode);
        BitmapDrawable shown = (BitmapDrawable) alpha.binding.zoomageView.getDrawable();
        assertEquals(R.drawable.alphabet_a, shadowOf(shown).getCreatedFromResId());

        // performClick returns true only when a click listener handled the click, so this assert
        // also proves that zoom_down has a listener attached.
        assertTrue(alpha.binding.bottomNavigation.findViewById(R.id.zoom_down).performClick());
        // Runs the work the click queued on the main looper, so the file and the toast exist
        // before they are checked.
        idle();

        File[] saved = folder.listFiles();
        // listFiles returns null when the folder does not exist, so a save that never created the
        // folder fails here with a message, not with a NullPointerException on the next check.
        assertNotNull("the folder was not created", saved);
        assertEquals(1, saved.length);
        // The name is passed as the assert message so a failure shows it. The pattern accepts
        // names like image_123.png: "image_", at least one digit, then ".png".
        assertTrue(saved[0].getName(), saved[0].getName().matches("image_\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheLetterThroughAChooser() {
        ShareAlpha alpha = openFirstLetter();
        assertTrue(alpha.binding.bottomNavigation.findViewById(R.id.zoom_share).performClick());

        // Share does not send the SEND intent directly: it starts a chooser whose EXTRA_INTENT
        // holds the SEND intent, so the test unwraps it here.
        Intent chooser = shadowOf(alpha).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI under the app's provider authority, not a file URI.
        assertEquals("content", stream.getScheme());
        assertEquals("com.rennerel.dp_maker.provider", stream.getAuthority());
    }

    @Test
    public void toolbarIconLeavesTheScreen() {
        ShareAlpha alpha = openFirstLetter();
        alpha.binding.toolbarIcon.performClick();
        // isFinishing turns true once finish has been called, so the screen's own closing is
        // enough to pass this check.
        assertTrue(alpha.isFinishing());
    }
}
