/*
 * Sets up the app's main screen: it binds the required views of the inflated layout, failing with
 * a NullPointerException that names the first missing one, then installs insets handling, banner
 * ads, a splash dialog, an exit dialog, the toolbar drawer and a four-page tabbed ViewPager. It
 * also creates the billing connector and, when a network is available, binds the billing service
 * or logs why it cannot. Fields filled in onCreate are used by later callbacks: onBackPressed
 * shows the exit dialog, and onDestroy drops the handler's pending tasks and unbinds the billing
 * service.
 */
package com.rennerel.dp_maker;

import fragments.AlphabetsFragment;
import fragments.FramesFragment;
import fragments.HeartFragment;
import fragments.RomanticFragment;

import com.google.android.material.tabs.TabLayout.Tab;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;

import app.measurement.BillingConfig;

import app.core.MainViewHolder;
import app.listeners.FragmentPagesAdapter;
import app.listeners.MainActivityRef;
import app.listeners.MainClickListener;
import app.listeners.NetworkCallback;
import app.listeners.TabChangeCallback;
import app.shared.CompositeHandler;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import tasks.DelayedRunnable;

import billing.BillingConnector;
import billing.BillingEventFactory;
import billing.BillingResponses;
import billing.BillingServiceConnection;
import billing.BillingResult;

import update.AppUpdateHelper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.material.datepicker.DialogClickListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MainActivity extends AppCompatActivity {

    /**
     * Tab index highlighted at startup; 0 selects the first page, Frames.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * One request object, built in onCreate, serves both the main container's banner and the exit
     * dialog's banner.
     */
    public AdRequest adController;
    /**
     * Assigned in onCreate before startBillingConnection reads it; an onCreate that throws
     * earlier, as on a missing view, leaves it null.
     */
    public BillingConnector billingClient;
    public AppUpdateHelper networkMonitor;

    public MainViewHolder views;

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread;
     * its pending tasks are cleared in onDestroy.
     */
    public final Handler handler = new Handler();
    public final NetworkCallback networkListener = new NetworkCallback(this);
    /**
     * Built once in onCreate and shown on every back press, so onBackPressed relies on onCreate
     * having finished.
     */
    public AlertDialog exitDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge drawing is enabled before the content is set; the insets listener installed
        // below then receives the window insets.
        EdgeToEdge.enable(this);

        // Look up the required views of the main layout; a missing one is reported by its resource name
        View contentView = getLayoutInflater().inflate(2131558428, null, false);
        MainViewHolder holder = null;
        // missingId starts as the container's id, so a failed first lookup is reported under it;
        // each else branch below overwrites it with the id of the lookup that returned null. For
        // example, if the toolbar is missing, missingId becomes 2131361845, holder stays null and
        // the exception names that resource.
        int missingId = 2131361794;
        FrameLayout container = ViewBindings.findChildViewById(contentView, 2131361794);
        if (container != null) {
            // The inflated root itself must be a DrawerLayout; another root type fails this cast
            // with ClassCastException.
            DrawerLayout rootDrawer = (DrawerLayout) contentView;
            NavigationView navView = ViewBindings.findChildViewById(contentView, 2131361817);
            if (navView != null) {
                Toolbar toolbar = ViewBindings.findChildViewById(contentView, 2131361845);
                if (toolbar != null) {
                    // This view and the TextView below are only checked for presence; neither is
                    // kept in the holder.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, 2131362058) != null) {
                        LottieAnimationView animationView = ViewBindings.findChildViewById(contentView, 2131362363);
                        if (animationView != null) {
                            TabLayout tabsView = ViewBindings.findChildViewById(contentView, 2131362478);
                            if (tabsView != null) {
                                if ((TextView) ViewBindings.findChildViewById(contentView, 2131362503) != null) {
                                    ViewPager viewPager = ViewBindings.findChildViewById(contentView, 2131362540);
                                    if (viewPager != null) {
                                        holder = new MainViewHolder();
                                        holder.container = container;
                                        holder.drawerLayout = rootDrawer;
                                        holder.navigationView = navView;
                                        holder.toolbar = toolbar;
                                        holder.animationView = animationView;
                                        holder.tabs = tabsView;
                                        holder.viewPager = viewPager;
                                    } else {
                                        missingId = 2131362540;
                                    }
                                } else {
                                    missingId = 2131362503;
                                }
                            } else {
                                missingId = 2131362478;
                            }
                        } else {
                            missingId = 2131362363;
                        }
                    } else {
                        missingId = 2131362058;
                    }
                } else {
                    missingId = 2131361845;
                }
            } else {
                missingId = 2131361817;
            }
        }
        // holder is non-null only when every lookup succeeded.
        if (holder == null) {
            String resourceName = contentView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        views = holder;
        // The inflated DrawerLayout root becomes the content view, and every view in the holder is
        // a child of it.
        setContentView((DrawerLayout) views.drawerLayout);

        // Setup insets listener
        View rootView = findViewById(R.id.root_view);
        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(8);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);

        adController = new AdRequest(new AdRequest.Builder());

        // Setup ad controller
        AppControllerBaby.loadBannerAd(adController, views.container, MainActivity.this, AdSize.BANNER);

        // 30*1000 is 30,000 ms, so the task runs 30 seconds later unless onDestroy removes it
        // first.
        handler.postDelayed(new DelayedRunnable(this, 13), 30*1000);
        // Runs on every onCreate, including a recreation after a configuration change.
        showSplashDialog();

        // Exit Dialog Setup
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_exit_layout, null);
        builder.setView(dialogView);
        // The dialog is created here but only shown from onBackPressed.
        exitDialog = builder.create();

        FrameLayout adContainer = dialogView.findViewById(R.id.ad_container);
        // The exit dialog's banner loads now, while the dialog is still hidden, with the same
        // request object and a medium-rectangle size.
        AppControllerBaby.loadBannerAd(adController,adContainer,this, AdSize.MEDIUM_RECTANGLE);

        TextView btnExit = dialogView.findViewById(R.id.exit_txt);
        TextView btnGood = dialogView.findViewById(R.id.good);
        TextView btnLove = dialogView.findViewById(R.id.love_btn);

        // The three exit-dialog buttons share one listener class, told apart by the codes 4, 5 and
        // 6.
        btnExit.setOnClickListener(new MainClickListener(this, 4));
        btnGood.setOnClickListener(new MainClickListener(this, 5));
        btnLove.setOnClickListener(new MainClickListener(this, 6));

        // Back presses may dismiss the exit dialog without any of its buttons being chosen.
        exitDialog.setCancelable(true);

        // Permissions Check
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asked only when write-storage access is not yet granted; the answer comes back under
            // request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        // Install the toolbar as the support action bar
        Toolbar actionToolbar = (Toolbar) views.toolbar;

        // A window-decor action bar cannot be replaced by the toolbar, so the theme must not
        // supply one (setSupportActionBar throws then).
        setSupportActionBar(actionToolbar);

        // Drawer toggle setup
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, (DrawerLayout) views.drawerLayout, (Toolbar)views.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer indicator is turned off, so the toolbar keeps its own navigation icon (the
        // up indicator); the navigation click below opens the drawer.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        ((DrawerLayout) views.drawerLayout).addDrawerListener(actionBarDrawerToggle);
        // Syncs the toggle with the drawer: open or closed at startup.
        actionBarDrawerToggle.syncState();

        ((DrawerLayout) views.drawerLayout).setScrimColor(0);

        ((Toolbar) views.toolbar).setNavigationOnClickListener(new MainClickListener(this, 2));

        FragmentPagesAdapter adapter = new FragmentPagesAdapter(getSupportFragmentManager());
        adapter.addFragment(new FramesFragment(), "Frames");
        adapter.addFragment(new RomanticFragment(), "Romantic");
        adapter.addFragment(new HeartFragment(), "Heart");
        adapter.addFragment(new AlphabetsFragment(), "Alphabets");
        ((ViewPager) views.viewPager).setAdapter(adapter);

        ((TabLayout) views.tabs).setupWithViewPager((ViewPager) views.viewPager);

        // Highlight the first tab
        Tab tabItem = ((TabLayout) views.tabs).getTabAt(DEFAULT_STATE);
        // getTabAt returns null for an index with no tab, for example when the adapter has no
        // pages, so the background is only set when the tab exists.
        if (tabItem != null) {
            tabItem.view.setBackgroundResource(R.drawable.ic_custom_background);
        }

        // Register the tab listener once
        TabLayout tabLayout = (TabLayout) views.tabs;
        TabChangeCallback tabChangeCallback = new TabChangeCallback((ViewPager) views.viewPager);
        tabLayout.addOnTabSelectedListener(tabChangeCallback);

        // Billing Client initialization
        billingClient = new BillingConnector(
                new BillingConfig(29),
                this,                   // Context
                new MainActivityRef(this)
        );

        // Connect to Google Play Billing Service
        startBillingConnection();

        LottieAnimationView imgRemoveAd = (LottieAnimationView) views.animationView;
        imgRemoveAd.setOnClickListener(new MainClickListener(this, 3));

        NavigationView navigationView = (NavigationView) views.navigationView;
        // A second MainActivityRef instance handles drawer item selections, separate from the one
        // given to the billing connector.
        navigationView.setNavigationItemSelectedListener(new MainActivityRef(this));
    }

    /**
     * Builds a new full-screen dialog on each call, with a black background and the splash layout;
     * the close image's listener holds the dialog itself, while the other button's listener holds
     * the activity.
     */
    public final void showSplashDialog(){
        final Dialog mSplashDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // The title feature must be requested before setContentView; Android rejects feature
        // requests once content has been added.
        mSplashDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable colorDrawable = new ColorDrawable(Color.BLACK);
        mSplashDialog.getWindow().setBackgroundDrawable(colorDrawable);

        mSplashDialog.setContentView(R.layout.splash_dialog);

        mSplashDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView closeBtn = (ImageView) mSplashDialog.findViewById(R.id.splash_close);
        ConstraintLayout btn = (ConstraintLayout) mSplashDialog.findViewById(R.id.btn);
        closeBtn.setOnClickListener(new DialogClickListener(mSplashDialog, 8));
        btn.setOnClickListener(new MainClickListener(this, 1));
        mSplashDialog.show();

        mSplashDialog.setCancelable(true);
    }

    /**
     * Returns at once with a toast when no network is connected or connecting, leaving the
     * connector untouched. Otherwise a ready connector only logs OK, state 1 logs
     * ALREADY_CONNECTING, state 3 logs CLIENT_CLOSED, and any other state starts a bind to the
     * billing service; every outcome except a successful bind is reported through
     * logConnectionResult.
     */
    public final void startBillingConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays 1 only when a service is found but its serviceInfo is null: the inner checks are
        // skipped and the failure is logged with code 1.
        int failureCode = 1;
        NetworkInfo netInfo;
        // Short-circuit evaluation keeps a null ConnectivityManager or a missing active network
        // from being dereferenced.
        boolean online = cm != null && (netInfo = cm.getActiveNetworkInfo()) != null
                && netInfo.isConnectedOrConnecting();
        if (!online) {
            Toast.makeText(this, "No internet connection available", Toast.LENGTH_SHORT).show();
            return;
        }

        BillingConnector connector = billingClient;
        // Only the binding branch uses this handler, as the service connection's listener.
        CompositeHandler setupListener = new CompositeHandler((Object) this, 11);
        if (connector.isReady()) {
            BillingLog.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            connector.logSuccess(BillingEventFactory.successEvent(6));
            CompositeHandler.logConnectionResult(BillingResponses.OK);
        } else if (connector.connectionState == 1) {
            BillingLog.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult alreadyConnecting = BillingResponses.ALREADY_CONNECTING;
            connector.logFailure(BillingEventFactory.failureEvent(37, 6, alreadyConnecting));
            CompositeHandler.logConnectionResult(alreadyConnecting);
        } else if (connector.connectionState == 3) {
            BillingLog.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResult clientClosed = BillingResponses.CLIENT_CLOSED;
            connector.logFailure(BillingEventFactory.failureEvent(38, 6, clientClosed));
            CompositeHandler.logConnectionResult(clientClosed);
        } else {
            // State 1 is set before binding, so a second call while the bind is pending takes the
            // ALREADY_CONNECTING branch; every failure path below resets it to 0.
            connector.connectionState = 1;
            BillingLog.logVerbose("BillingClient", "Starting in-app billing setup.");
            connector.serviceConnection = new BillingServiceConnection(connector, setupListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Restricting the intent to com.android.vending keeps the query from resolving
            // services of other packages.
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = connector.context.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                // Only the first resolved service is considered.
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName componentName = new ComponentName(packageName, name);
                        // A copy of the query intent is made explicit with the resolved component
                        // and carries the connector's library version.
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        bindIntent.putExtra("playBillingLibraryVersion", connector.libraryVersion);
                        if (connector.context.bindService(bindIntent, connector.serviceConnection, 1)) {
                            BillingLog.logVerbose("BillingClient", "Service was bonded successfully.");
                            // On success the method returns with state still 1; further progress
                            // comes from the service connection's callbacks.
                            return;
                        }
                        BillingLog.logWarn("BillingClient", "Connection to Billing service is blocked.");
                        failureCode = 39;
                    } else {
                        BillingLog.logWarn("BillingClient", "The device doesn't have valid Play Store.");
                        failureCode = 40;
                    }
                }
            } else {
                failureCode = 41;
            }
            // Every failed bind attempt ends here: 39 when bindService returns false, 40 for a
            // different package or a null name, 41 when no service resolves, 1 for a null
            // serviceInfo; the state returns to 0 in each case.
            connector.connectionState = 0;
            BillingLog.logVerbose("BillingClient", "Billing service unavailable on device.");
            BillingResult unavailable = BillingResponses.SERVICE_UNAVAILABLE;
            connector.logFailure(BillingEventFactory.failureEvent(failureCode, 6, unavailable));
            CompositeHandler.logConnectionResult(unavailable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared on every return to the foreground, since onResume runs each time the activity
        // becomes active.
        AppControllerBaby.isAdShowing = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled: any result other than RESULT_OK, including
        // RESULT_CANCELED, shows the toast; other codes pass to super untouched.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        ((DrawerLayout) views.drawerLayout).closeDrawers();
        // super.onBackPressed is not called, so a back press opens the exit dialog instead of
        // finishing the activity.
        exitDialog.show();
    }

    @Override
    public final void onStop() {
        // networkMonitor may be null, in which case nothing is unregistered; otherwise the same
        // final listener instance is removed while holding the helper's lock.
        AppUpdateHelper updateHelper = networkMonitor;
        if (updateHelper != null) {
            NetworkCallback listener = networkListener;
            synchronized (updateHelper) {
                updateHelper.listeners.unregister(listener);
            }
        }
        super.onStop();
    }

    /**
     * The delayed task posted in onCreate and the billing service's binding end with the screen.
     * Connection states 1 and 2 follow a successful bind.
     */
    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, including the 30-second task
        // posted in onCreate.
        handler.removeCallbacksAndMessages(null);
        BillingConnector connector = billingClient;
        // The null check covers an onCreate that threw before the connector was created; states
        // other than 1 and 2 skip unbindService.
        if (connector != null && (connector.connectionState == 1 || connector.connectionState == 2)) {
            connector.context.unbindService(connector.serviceConnection);
        }
        super.onDestroy();
    }
}
