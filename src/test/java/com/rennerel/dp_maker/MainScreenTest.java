/*
 * Covers the main activity. The tests check its four tabs and their picture grids, the tab
 * backgrounds, the drawer and its menu items, and the store and privacy links with and without a
 * store app. They also cover banner callbacks that fire again, clean-up when the screen is
 * destroyed, the exit dialog and the remove-ads billing flow. start resets the ad flags, builds a
 * fresh resumed activity for each test and runs its posted work. Grids are measured and laid out
 * by hand in showTab so that view holders exist for the positions tapped. Started intents are read
 * from the activity shadow's queue, which clearStarted empties so that each check sees only what
 * its own action started.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.idle;
import static com.rennerel.dp_maker.Screens.onlyABrowserOpensLinks;
import static com.rennerel.dp_maker.Screens.resetAdFlags;
import static com.rennerel.dp_maker.Screens.startedLinks;
import static com.rennerel.dp_maker.Screens.tabGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.BannerAdCallback;
import ads.BannerContainerListener;

import app.listeners.MainActivityRef;
import app.listeners.ProductDetailsListener;
import app.sylevia.adapters.ImageAdapter;
import billing.BillingResponses;

/**
 * The main screen's tabs and their pictures, the drawer menu, the exit dialog and "remove ads".
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;

    @Before
    public void start() {
        resetAdFlags();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Drops the intents started so far (e.g. by the start-up). */
    private void clearStarted() {
        // getNextStartedActivity removes each intent it returns, so this empty loop ends once the
        // queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) { }
    }

    /** Selects the tab by a click on its view and returns its page's grid, laid out. */
    private RecyclerView showTab(int index) {
        // Clicking the tab's view runs TabLayout's own selection, so the pager and the background
        // changes react as they would to a finger.
        main.views.tabs.getTabAt(index).view.performClick();
        idle();
        RecyclerView grid = tabGrid(main, index);
        // An exact 1000 by 4000 area followed by layout makes the RecyclerView bind holders for
        // the positions it shows. findViewHolderForAdapterPosition returns null for a position
        // with no bound holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 4000);
        return grid;
    }

    /** Taps the picture at the position and returns the intent the tap started. */
    private Intent tap(RecyclerView grid, int position) {
        clearStarted();
        // The click goes to the cell's imageView child, not to the whole cell, because that child
        // carries the listener that starts the screen.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap started nothing", next);
        return next;
    }

    private static int resId(View view) {
        // getCreatedFromResId gives the resource id the background was loaded from, which lets the
        // test tell tab backgrounds apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aTapInEachTabOpensItsScreenWithThatPicture() {
        // The three arrays are read by tab index: tab i has titles[i], counts[i] pictures and
        // opens screens[i].
        String[] titles = {"Frames", "Romantic", "Heart", "Alphabets"};
        int[] counts = {8, 4, 4, 4};
        Class<?>[] screens = {ShowFrameImages.class, ShowRomantic.class, ShowDpImage.class, ShareAlpha.class};
        assertEquals(4, main.views.tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], main.views.tabs.getTabAt(i).getText().toString());
            RecyclerView grid = showTab(i);
            ImageAdapter adapter = (ImageAdapter) grid.getAdapter();
            assertEquals(counts[i], adapter.getItemCount());
            Intent next = tap(grid, 1);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The started screen must receive in intentForimage the adapter item at the tapped
            // position.
            assertEquals(adapter.items.get(1), next.getIntExtra("intentForimage", 0));
            // Only the Heart screen, ShowDpImage, gets isLargeClockSelected as true. The default
            // false also covers tabs that send no such extra.
            assertEquals(screens[i] == ShowDpImage.class, next.getBooleanExtra("isLargeClockSelected", false));
        }
    }

    @Test
    public void eachFramePositionOpensTheFrameItShows() {
        RecyclerView grid = showTab(0);
        ImageAdapter adapter = (ImageAdapter) grid.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            Intent next = tap(grid, position);
            assertEquals(ShowFrameImages.class.getName(), next.getComponent().getClassName());
            // Checks every position in the Frames grid, so a mapping that is off by one at any
            // position fails with that position's number in the message.
            assertEquals("position " + position, adapter.items.get(position), next.getIntExtra("intentForimage", 0));
        }
    }

    @Test
    public void selectingATabSwapsTheTabBackgrounds() {
        TabLayout tabs = main.views.tabs;
        // Before any selection, tab 0 has its own starting background. After a selection the
        // chosen tab gets the selected background and the one it replaced gets the unselected
        // background.
        assertEquals(R.drawable.ic_custom_background, resId(tabs.getTabAt(0).view));
        tabs.getTabAt(2).view.performClick();
        idle();
        assertEquals(2, main.views.viewPager.getCurrentItem());
        assertEquals(R.drawable.tab_background_selected, resId(tabs.getTabAt(2).view));
        assertEquals(R.drawable.tab_background_unselected, resId(tabs.getTabAt(0).view));
        tabs.getTabAt(3).view.performClick();
        idle();
        assertEquals(R.drawable.tab_background_selected, resId(tabs.getTabAt(3).view));
        assertEquals(R.drawable.tab_background_unselected, resId(tabs.getTabAt(2).view));
    }

    @Test
    public void drawerOpensFromTheToolbarAndItsItemsStartTheirScreens() {
        Toolbar toolbar = main.views.toolbar;
        DrawerLayout drawer = main.views.drawerLayout;
        View navigation = null;
        // The toolbar's navigation icon is found as its ImageButton child; if there were more than
        // one, the last one would be used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        assertNotNull("the toolbar has no navigation icon", navigation);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        navigation.performClick();
        // Nothing draws under Robolectric: step the drawer's slide as each frame's draw would.
        for (int step = 0; step < 100 && !drawer.isDrawerOpen(Gravity.START); step++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        NavigationView menu = main.views.navigationView;
        clearStarted();
        // performIdentifierAction runs an item as a tap in the drawer would. The download item
        // must start the Save_Dp screen.
        menu.getMenu().performIdentifierAction(R.id.nav_mydownload, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Save_Dp.class.getName(), next.getComponent().getClassName());

        // Share starts a chooser wrapping a plain-text SEND intent.
        menu.getMenu().performIdentifierAction(R.id.nav_share, 0);
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
    }

    @Test
    public void storeLinksOpenOncePrivacyKeepsTheScreenAndNoStoreAppFallsBackToTheWeb() {
        Menu menu = main.views.navigationView.getMenu();
        clearStarted();
        // Each store item starts exactly one link, and the list must match both links in this
        // order.
        menu.performIdentifierAction(R.id.more_apps, 0);
        menu.performIdentifierAction(R.id.developer_more_apps, 0);
        assertEquals(Arrays.asList("market://search?q=pub:Sample Studio", "market://search?q=pub: Sample Studio"),
                startedLinks(main));
        menu.performIdentifierAction(R.id.nav_Privacy, 0);
        assertEquals(Collections.singletonList("https://samplestudio.example/home"), startedLinks(main));
        // The privacy item opens its web page but must not finish the main screen.
        assertFalse(main.isFinishing());

        // After this call no app handles store links, so the two store items and the exit dialog's
        // love button must each start a web page instead.
        onlyABrowserOpensLinks();
        menu.performIdentifierAction(R.id.more_apps, 0);
        menu.performIdentifierAction(R.id.developer_more_apps, 0);
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.love_btn).performClick();
        assertEquals(Arrays.asList("https://play.google.com/store/apps/details?id=APP_ID",
                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
                "https://play.google.com/store/apps/details?id=com.example.app"), startedLinks(main));
    }

    @Test
    public void aBannerThatLoadsAgainStaysInItsContainerOnce() {
        FrameLayout container = new FrameLayout(main);
        AdView banner = new AdView(main);
        AdRequest request = new AdRequest.Builder().build();
        // The chain's links: the first unit (mode 1), its retry (mode 0) and the last retry.
        AdListener[] links = {new BannerAdCallback(container, banner, request, main, AdSize.BANNER, 1),
                new BannerAdCallback(container, banner, request, main, AdSize.BANNER, 0),
                new BannerContainerListener(container, 0, banner)};
        // Each listener hears onAdLoaded twice. A view that already has a parent cannot be added
        // again, so the container must end up holding the banner exactly once, and no attempt to
        // add it a second time may fail.
        for (AdListener link : links) {
            // The SDK refreshes a shown banner and tells its listener again.
            link.onAdLoaded();
            link.onAdLoaded();
            assertEquals(1, container.getChildCount());
            assertSame(banner, container.getChildAt(0));
        }
    }

    @Test
    public void leavingTheScreenDropsItsDelayedTaskAndUnbindsBilling() {
        // A Play Store with the billing service, so that the bind succeeds.
        Application app = RuntimeEnvironment.getApplication();
        // Registering the component and its BIND intent filter lets bindService find the service,
        // so the billing client actually binds.
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        // The client's ServiceConnection is kept so that both the bind and the unbind can be
        // matched to this instance.
        ServiceConnection binding = screen.billingClient.serviceConnection;
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(binding));
        // The 30 s task, posted as a callback (message 0).
        assertTrue(screen.handler.hasMessages(0));

        // Taking the screen through pause, stop and destroy must remove the delayed callback and
        // unbind the billing service.
        controller.pause().stop().destroy();
        assertFalse(screen.handler.hasMessages(0));
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(binding));
    }

    @Test
    public void backShowsTheExitDialogGoodKeepsTheScreenExitFinishesIt() {
        // A full DOWN and UP pair through dispatchKeyEvent takes the path a real back key press
        // takes.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.good).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        clearStarted();
        main.exitDialog.findViewById(R.id.love_btn).performClick();
        // No store override was made in this test, so the love button starts the store search
        // link. clearStarted left it as the only one.
        assertEquals(Collections.singletonList("market://search?q=pub:"), startedLinks(main));
        // exit_txt both closes the dialog and finishes the main screen.
        main.exitDialog.findViewById(R.id.exit_txt).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void removeAdsTellsBillingIsUnavailableAndAdsStayOn() {
        Dialog atStart = ShadowDialog.getLatestDialog();
        assertTrue(atStart.isShowing());
        // The dialog from start-up is closed with splash_close before the remove-ads dialog is
        // opened.
        atStart.findViewById(R.id.splash_close).performClick();
        assertFalse(atStart.isShowing());

        main.views.animationView.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help != atStart && help.isShowing());
        // No billing service is registered in this test, so the purchase attempt ends in the
        // unavailable toast and ads stay enabled.
        help.findViewById(R.id.btn).performClick();
        idle();
        assertEquals("Billing unavailable: ads stay on", ShadowToast.getTextOfLatestToast());
        assertFalse(AppControllerBaby.adsDisabled);
    }

    @Test
    public void onlyAnOkAnswerWithAPurchaseDisablesAds() {
        MainActivityRef purchases = main.billingClient.purchasesListener;
        // resetAdFlags in start clears adsDisabled, so each of these three answers is checked
        // against a flag that began false: a failing code with a purchase, OK with an empty list
        // and OK with null.
        purchases.onPurchasesUpdated(BillingResponses.SERVICE_UNAVAILABLE, Collections.singletonList("purchase"));
        purchases.onPurchasesUpdated(BillingResponses.OK, new ArrayList<>());
        purchases.onPurchasesUpdated(BillingResponses.OK, null);
        assertFalse(AppControllerBaby.adsDisabled);
        // Only an OK answer that carries a purchase sets the flag.
        purchases.onPurchasesUpdated(BillingResponses.OK, Collections.singletonList("purchase"));
        assertTrue(AppControllerBaby.adsDisabled);
    }

    @Test
    public void productAnswerWithoutAProductTellsBillingIsUnavailable() {
        ProductDetailsListener answer = new ProductDetailsListener(main);
        // The toast record is cleared first, so the assertNull below sees only what this listener
        // shows.
        ShadowToast.reset();
        answer.onProductDetails(BillingResponses.OK, Collections.singletonList("remove ads"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // An OK answer with an empty product list counts as billing being unavailable, and ads
        // stay on.
        answer.onProductDetails(BillingResponses.OK, new ArrayList<>());
        assertEquals("Billing unavailable: ads stay on", ShadowToast.getTextOfLatestToast());
        assertFalse(AppControllerBaby.adsDisabled);
    }
}
