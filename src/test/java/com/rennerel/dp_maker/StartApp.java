package com.rennerel.dp_maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the manifest's launcher activity as Android does, under
 * Robolectric, follows it to the main screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is read from the manifest, so the command follows whatever activity is
        // declared as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher: " + launcher.getSimpleName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // The consent check and the app-open ad answer later on the main thread; wait for the next screen.
        Intent next = null;
        // At most 600 turns of 100 ms, which is 60 s of looper time, before giving up.
        for (int step = 0; step < 600 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the launcher opened no screen");
        }
        System.out.println("Opened: " + next.getComponent().getShortClassName());

        // The next screen is built as MainActivity, whatever component the intent names.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < main.views.tabs.getTabCount(); i++) {
            // A tab's page fragment exists only after the pager has shown it and the looper has
            // run.
            main.views.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + main.views.viewPager.getId() + ":" + i);
            RecyclerView grid = (RecyclerView) page.getView();
            System.out.println("Tab " + main.views.tabs.getTabAt(i).getText() + ": "
                    + grid.getAdapter().getItemCount() + " pictures");
        }
    }
}
