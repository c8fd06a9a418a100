/*
 * Robolectric tests of the app's start path and its ad code, where each ad load answers no-fill
 * later on the main looper. The launcher test idles the looper until the splash starts the main
 * screen. The Application tests read the failures its ad chains logged at startup. The banner
 * tests check both the failing and the loaded paths into a container. The ad flags and
 * Robolectric's log are static, so every test resets both first.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.resetAdFlags;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.BannerAdCallback;
import ads.BannerContainerListener;

/** The launcher, the consent check, the app-open ad chain, the Application's ads and banners. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void reset() {
        // The ad flags are static on the Application class and outlive a test in the same JVM; a
        // flag left set by another test would change which ad paths these tests take.
        resetAdFlags();
        // The log is shared and only grows, so without clearing it the counts read by messages
        // would include entries from earlier tests.
        ShadowLog.clear();
    }

    /**
     * Messages logged under the tag, oldest first; an empty list when nothing was logged under it.
     */
    private static List<String> messages(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void launcherOpensMainScreenAfterTheAppOpenChainFails() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = null;
        // Each failed unit answers only when the main looper runs its post, and the next unit's
        // answer is posted after that. The loop advances at most 100 steps of 50 ms, five seconds
        // of looper time, and stops at the first started screen.
        for (int step = 0; step < 100 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The three app-open units were tried in order before the splash gave up.
        List<String> tried = messages("SplashApopen_1");
        assertEquals(3, tried.size());
        assertTrue(tried.get(0), tried.get(0).startsWith("High - "));
        assertTrue(tried.get(1), tried.get(1).startsWith("Medium - "));
        assertTrue(tried.get(2), tried.get(2).startsWith("Normal - "));
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
        // The main screen starts from the splash's intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, main.views.tabs.getTabCount());
    }

    @Test
    public void applicationAdChainsRunToTheirLastUnitAndKeepNoAd() {
        AppControllerBaby app = (AppControllerBaby) RuntimeEnvironment.getApplication();
        assertSame(app, AppControllerBaby.appContext);
        // Runs the no-fill answers the Application's chains posted at startup; each answer starts
        // the chain's next unit, which posts again, and idle keeps running until none is due. The
        // checks below read the state after every chain has ended.
        idle();
        // App-open: top -> medium (mode 0) -> high (the SplashAdCallback kept on the controller).
        assertEquals(0, app.appOpenMediumLoadCallback.mode);
        assertNotNull(app.appOpenLoadCallback);
        assertEquals(0, app.appOpenLoadCallback.mode);
        assertNull(app.appOpenAd);
        // Interstitial: high -> ad2 -> ad1 (the last link), each failure logged once, nothing kept.
        List<String> interstitialFailures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("TAG56")) {
                interstitialFailures.add(item.tag);
            }
        }
        assertEquals(Arrays.asList("TAG56_12", "TAG56", "TAG56"), interstitialFailures);
        assertNull(AppControllerBaby.interstitialAd);
    }

    @Test
    public void failedBannerLeavesItsContainerEmptyAfterTheFallbackUnits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        // Idling first lets the Application's startup failures land in the log; clearing
        // afterwards keeps them out of the count of this banner's failures.
        ShadowLog.clear();
        FrameLayout container = new FrameLayout(activity);
        AppControllerBaby.loadBannerAd(new AdRequest.Builder().build(), container, activity, AdSize.BANNER);
        idle();
        // smallbanner_1, then smallbanner_11, then smallbanner: three failures, then the chain ends.
        assertEquals(3, messages("AdLoadFailed").size());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loadedBannerJoinsItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().build();
        FrameLayout container = new FrameLayout(activity);
        AdView first = new AdView(activity);
        // These callbacks fire onAdLoaded directly, with no load. Their order (first, retry, then
        // the container listener) is the order the views must take in the container, which shows
        // that each one adds its own view.
        new BannerAdCallback(container, first, request, activity, AdSize.BANNER, 1).onAdLoaded();
        AdView retry = new AdView(activity);
        new BannerAdCallback(container, retry, request, activity, AdSize.BANNER, 0).onAdLoaded();
        AdView last = new AdView(activity);
        new BannerContainerListener(container, 0, last).onAdLoaded();
        assertEquals(3, container.getChildCount());
        assertSame(first, container.getChildAt(0));
        assertSame(retry, container.getChildAt(1));
        assertSame(last, container.getChildAt(2));
    }
}
