package com.rennerel.dp_maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.BaseSplashActivity;

import com.bumptech.glide.Glide;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** What the screen tests share: resetting the app's static state, opening screens, tapping and waiting. */
final class Screens {

    private Screens() {
    }

    /** Ads on and none showing, as at a fresh start of the app. */
    static void resetAdFlags() {
        // These are static fields that outlive a test within the JVM, so each test must set them
        // back itself.
        AppControllerBaby.adsDisabled = false;
        AppControllerBaby.isAdShowing = false;
    }

    /**
     * Each test is a fresh start of the app: ads on, no interstitial ad, text prompt or picker return
     * left from another test, no pictures in Glide's memory, FileProvider's roots read again, and no
     * picture folder.
     */
    static void resetAppAndPictureFolder() throws Exception {
        resetAdFlags();
        AppControllerBaby.returnedFromPicker = false;
        AppControllerBaby.interstitialAd = null;
        BaseSplashActivity.interstitialDialog = null;
        // Drops Glide's singleton and its caches; the next use builds a new one for this test's
        // application.
        Glide.tearDown();
        clearFileProviderRoots();
        deletePictureFolder();
    }

    /** FileProvider keeps the roots it read first (this JVM's first test's folders) in a static map: clears it. */
    static void clearFileProviderRoots() throws Exception {
        // sCache is a private field of FileProvider, found by name; if the library renames it,
        // this throws NoSuchFieldException.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** The folder the app saves its pictures into: Pictures/Love SyleVia. */
    static File pictureFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");
    }

    /** Deletes the picture folder and the files in it. */
    static void deletePictureFolder() {
        File folder = pictureFolder();
        // listFiles gives null when the folder does not exist, so a test that saved nothing passes
        // straight through.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        folder.delete();
    }

    /** Checks that the file holds PNG bytes: its signature starts with 0x89 'P' 'N' 'G'. */
    static void assertPng(File file) throws IOException {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            // A file shorter than four bytes fails here, before the signature is compared.
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    /**
     * Installs a browser, the only app that opens https links, and makes a start of an intent
     * that no app takes throw, as on a device.
     */
    static void onlyABrowserOpensLinks() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the package manager's record of this component is needed; no such class has to
        // exist.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // Without this, Robolectric records the start of an intent no activity resolves instead of
        // throwing ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The links of the screens the activity started since the last call, oldest first. */
    static List<String> startedLinks(Activity activity) {
        List<String> links = new ArrayList<>();
        // Each call consumes the most recent start, so adding at the front reverses them: starts
        // of A then B come out as B, A and are stored as A, B.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            links.add(0, next.getDataString());
        }
        return links;
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid of pictures on the main screen's tab (the tab's page must have been shown). */
    static RecyclerView tabGrid(MainActivity main, int tab) {
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + main.views.viewPager.getId() + ":" + tab);
        return (RecyclerView) page.getView();
    }

    /**
     * Opens the main screen, shows the tab (checking its title), taps the picture at the position
     * and returns the intent the tap started, checked to open the screen.
     */
    static Intent tapPictureInTab(int tab, String title, int position, Class<? extends Activity> screen) {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                .setup().get();
        assertEquals(title, String.valueOf(main.views.tabs.getTabAt(tab).getText()));
        // Switching without smooth scroll and then idling lets the page's fragment be created and
        // laid out before the grid is read.
        main.views.viewPager.setCurrentItem(tab, false);
        idle();
        cell(tabGrid(main, tab), position).findViewById(R.id.imageView).performClick();
        // This is null, and the next line throws NullPointerException, if the tap started no
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the picture at the position in the main screen's tab and opens the screen the tap starts. */
    static <T extends Activity> T openFromTab(int tab, String title, int position, Class<T> screen) {
        return Robolectric.buildActivity(screen, tapPictureInTab(tab, title, position, screen)).setup().get();
    }

    /** Lays the list out 2000 x 200 px (a row of options) and returns the item view at the position. */
    static View cell(RecyclerView list, int position) {
        return cell(list, position, 2000, 200);
    }

    /** Lays the list out at the size in px and returns the item view at the position. */
    static View cell(RecyclerView list, int position, int width, int height) {
        // A RecyclerView binds item views only after measure and layout; a position outside the
        // laid-out size has no holder, and reading its itemView throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into the field of the text prompt the screen shows. */
    static void typeIntoPrompt(int field, String text) {
        ((EditText) BaseSplashActivity.interstitialDialog.findViewById(field)).setText(text);
    }

    /** The caption's style; setTypeface(null, NORMAL) leaves no typeface, which is the normal style. */
    static int typefaceStyle(TextView caption) {
        Typeface typeface = caption.getTypeface();
        return typeface == null ? Typeface.NORMAL : typeface.getStyle();
    }

    /** Sends the view one touch event at (x, y) and runs what it posts. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with metaState 0. The event is recycled once
        // dispatched, so the view must not keep it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * Glide decodes on its own threads and posts the picture to the main looper: idles it, and
     * waits (at most 50 ms a turn) for the next post, until the view shows a drawable that is wanted.
     */
    static Drawable awaitDrawable(ImageView view, Predicate<Drawable> wanted, String failure) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // At most 100 turns: about 5 s of looper time plus up to 5 s of real waiting. poll runs
        // only when idling brought no wanted drawable, so a finished load costs no real wait.
        for (int i = 0; i < 100 && !wanted.test(view.getDrawable()); i++) {
            main.idleFor(Duration.ofMillis(50));
            if (!wanted.test(view.getDrawable())) {
                main.poll(50);
            }
        }
        assertTrue(failure, wanted.test(view.getDrawable()));
        return view.getDrawable();
    }
}
