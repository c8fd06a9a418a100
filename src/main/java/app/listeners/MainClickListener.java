/*
 * Acts on clicks in MainActivity according to the kind given at construction. Kind 0 sends a
 * completeUpdate request through the app update service. Kind 1 builds a one-product in-app query
 * and sends it through the activity's billing client, and ProductDetailsListener receives the
 * outcome. Kind 2 opens the drawer and kind 3 shows the splash dialog. Kinds 4 and 5 dismiss the
 * exit dialog, with 4 also finishing the activity's task affinity, and any other kind opens the
 * store search.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import appupdate.AppUpdateManager;
import appupdate.UpdateTask;

import billingsupport.BillingRunnable;
import billingsupport.ProductParamsBuilder;

import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rennerel.dp_maker.MainActivity;
import com.rennerel.dp_maker.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import updatecore.UpdateLogger;
import updatecore.UpdateService;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        int state;
        switch (this.kind) {
            case 0:
                final MainActivity activity = this.activity;
                final update.AppUpdateHelper monitor = activity.networkMonitor;
                final String packageName = monitor.context.getPackageName();
                final AppUpdateManager manager = monitor.manager;
                final UpdateService managerService = manager.service;
                // Without a bound update service, the request ends at once: error code -9 is
                // logged when the PlayCore tag allows error-level output, and a failed task is
                // built for it, so the click has no further effect.
                if (managerService == null) {
                    final UpdateLogger logger = AppUpdateManager.logger;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", new Object[]{-9}));
                    }
                    Tasks.forException(new updateerrors.ErrorCodeException(-9));
                } else {
                    AppUpdateManager.logger.debug("completeUpdate(%s)", new Object[]{packageName});
                    // A single completion source is handed to both tasks, and taskLaunch, which
                    // carries the package name, is nested inside the task posted to the service
                    // handler. The request therefore runs on that handler instead of inside this
                    // click.
                    final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<Void>();
                    final UpdateTask taskLaunch = new UpdateTask(manager, taskCompletionSource, taskCompletionSource, packageName, 1);
                    final UpdateTask taskPostLaunchTask = new UpdateTask(managerService, taskCompletionSource, taskCompletionSource, taskLaunch, 2);
                    managerService.handler().post(taskPostLaunchTask);
                    taskCompletionSource.getTask();
                }
                break;
            case 1:
                state = MainActivity.DEFAULT_STATE;
                MainActivity activity2 = this.activity;
                connectivityManager = (ConnectivityManager) activity2.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing network only shows a short toast (0 is LENGTH_SHORT); the query below
                // is still built and sent.
                if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    Toast.makeText(activity2, "No internet connection available", 0).show();
                }
                final ArrayList<billing.ProductParams> arrayList = new ArrayList();
                final ProductParamsBuilder builder2 = new ProductParamsBuilder();
                // The id comes from the Inapp_Id string resource and is checked right after, so a
                // null id throws IllegalArgumentException before any query is made.
                builder2.productId = activity2.getString(R.string.Inapp_Id);
                builder2.productType = "inapp";
                final String productId = builder2.productId;
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new billing.ProductParams(builder2));
                params.AdLoadState params2 = new params.AdLoadState(27);
                // The list holds exactly the one product added above, so this check and the
                // same-type check pass. Types are compared with play_pass_subs left out, so inapp
                // together with play_pass_subs counts as one type, while inapp together with subs
                // would throw.
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                final HashSet hashSet = new HashSet();
                final Iterator<billing.ProductParams> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    final String productType = iterator.next().productType;
                    if (!"play_pass_subs".equals(productType)) {
                        hashSet.add(productType);
                    }
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                // The query keeps an unmodifiable copy, so later changes to arrayList do not reach
                // it.
                params2.productList = java.util.Collections.unmodifiableList(new ArrayList<>(arrayList));
                final query.QueryRequest product = new query.QueryRequest(params2);
                final billing.BillingConnector billingClient = activity2.billingClient;
                final ProductDetailsListener billingClientProductDetailsResponseListener = new ProductDetailsListener(activity2);
                // Each failure branch logs a failure event and hands the listener the matching
                // result with an empty product list. These cover a client that is not ready,
                // product details that are unsupported, and async work that could not be
                // scheduled, so the listener still hears back in each case.
                if (!billingClient.isReady()) {
                    final billing.BillingResult errorResult = billing.BillingResponses.serviceDisconnected;
                    billingClient.logFailure(billing.BillingEventFactory.failureEvent(2, 7, errorResult));
                    billingClientProductDetailsResponseListener.onProductDetails(errorResult, new ArrayList<>());
                } else if (!billingClient.supportsProductDetails) {
                    BillingLog.logWarn("BillingClient", "Querying product details is not supported.");
                    final billing.BillingResult result = billing.BillingResponses.productDetailsNotSupported;
                    billingClient.logFailure(billing.BillingEventFactory.failureEvent(20, 7, result));
                    billingClientProductDetailsResponseListener.onProductDetails(result, new ArrayList<>());
                } else if (billingClient.executeAsync(new BillingRunnable(billingClient, product, billingClientProductDetailsResponseListener, 3), 30000L, new BillingRunnable(billingClient, product, billingClientProductDetailsResponseListener, 23), billingClient.getHandler()) == null) {
                    final billing.BillingResult result2 = billingClient.getErrorResult();
                    billingClient.logFailure(billing.BillingEventFactory.failureEvent(25, 7, result2));
                    billingClientProductDetailsResponseListener.onProductDetails(result2, new ArrayList<>());
                }
                break;
            case 2:
                final MainActivity activity3 = this.activity;
                // GravityCompat.START opens the drawer from the leading edge, which is the left in
                // left-to-right layouts and the right in right-to-left ones.
                activity3.views.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 3:
                MainActivity activity4 = this.activity;
                activity4.showSplashDialog();
                break;
            case 4:
                this.activity.exitDialog.dismiss();
                // finishAffinity finishes this activity and any below it in the task that share
                // its affinity, after the exit dialog has been dismissed.
                this.activity.finishAffinity();
                break;
            case 5:
                this.activity.exitDialog.dismiss();
                break;
            default:
                MainActivity activity5 = this.activity;
                try {
                    // Any exception from this launch, not only a missing handler, leads to the
                    // fallback below.
                    activity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:")));
                } catch (Exception e) {
                    // With no app for the market link, the store's web page opens instead.
                    activity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                }
                break;
        }
    }
}
