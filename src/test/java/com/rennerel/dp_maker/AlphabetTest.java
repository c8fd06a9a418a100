package com.rennerel.dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: the alphabet screen ShareAlpha, opened by a tap in the Alphabets tab. */
@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {
    private final File folder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");

    @Before
    public void reset() throws Exception {
        // FileProvider keeps the roots it read first (this JVM's first test's folders) in a static map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppControllerBaby.adsDisabled = false;
        AppControllerBaby.isAdShowing = false;
        AppControllerBaby.interstitialAd = null;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        folder.delete();
    }

    /** Taps the first letter of the main screen's Alphabets tab and opens the screen it starts. */
    private ShareAlpha openFirstLetter() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                .setup().get();
        int tab = main.views.tabs.getTabCount() - 1;
        assertEquals("Alphabets", String.valueOf(main.views.tabs.getTabAt(tab).getText()));
        main.views.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + main.views.viewPager.getId() + ":" + tab);
        RecyclerView grid = (RecyclerView) page.getView();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareAlpha.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShareAlpha.class, intent).setup().get();
    }

    @Test
    public void letterShowsAndSaveWritesItIntoTheFolder() {
        ShareAlpha alpha = openFirstLetter();
        // The picture shows although the write permission was only asked for (request code 1).
        assertEquals(1, shadowOf(alpha).getLastRequestedPermission().requestCode);
        BitmapDrawable shown = (BitmapDrawable) alpha.binding.zoomageView.getDrawable();
        assertEquals(R.drawable.alphabet_a, shadowOf(shown).getCreatedFromResId());

        assertTrue(alpha.binding.bottomNavigation.findViewById(R.id.zoom_down).performClick());
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = folder.listFiles();
        assertNotNull("the folder was not created", saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().matches("image_\\d+\\.png"));
        assertTrue(saved[0].length() > 0);
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheLetterThroughAChooser() {
        ShareAlpha alpha = openFirstLetter();
        assertTrue(alpha.binding.bottomNavigation.findViewById(R.id.zoom_share).performClick());

        Intent chooser = shadowOf(alpha).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.rennerel.dp_maker.provider", stream.getAuthority());
    }

    @Test
    public void toolbarIconLeavesTheScreen() {
        ShareAlpha alpha = openFirstLetter();
        alpha.binding.toolbarIcon.performClick();
        assertTrue(alpha.isFinishing());
    }
}
