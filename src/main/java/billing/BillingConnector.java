package billing;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.listeners.MainActivityRef;
import app.measurement.BillingConfig;

import com.google.android.gms.internal.play_billing.BillingLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's Play Billing client. MainActivity.startBillingConnection binds it to the Play Store's
 * billing service; connection states: 0 disconnected, 1 connecting, 2 connected, 3 closed.
 */
public final class BillingConnector {
    public final String libraryVersion = "6.0.1";
    public final BillingConfig config;
    public final Context context;
    public final MainActivityRef purchasesListener;
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public IBinder service;
    public boolean supportsProductDetails;
    /**
     * Bound to the main looper, so posted answers and timeouts run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread: billing tasks run one at a time, in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingConnector(BillingConfig config, Context context, MainActivityRef purchasesListener) {
        this.config = config;
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public final boolean isReady() {
        // Both must hold: state 2 without a bound binder is not ready.
        return this.connectionState == 2 && this.service != null;
    }

    public final void logSuccess(String event) {
        BillingLog.logVerbose("BillingClient", event);
    }

    public final void logFailure(String event) {
        BillingLog.logWarn("BillingClient", event);
    }

    /** The main-thread handler the answers are posted on. */
    public final Handler getHandler() {
        return this.handler;
    }

    /** The answer for a call that could not be started. */
    public final BillingResult getErrorResult() {
        // Disconnected (0) or closed (3) gives -1; connecting (1) or connected (2) gives 6.
        return (this.connectionState == 0 || this.connectionState == 3) ? BillingResponses.serviceDisconnected : BillingResponses.error;
    }

    /**
     * Runs the task off the main thread. Once the timeout is nearly up an unfinished task is
     * cancelled and onTimeout runs on the handler. Null when the task could not be started.
     */
    public final Future executeAsync(Runnable task, long timeoutMillis, final Runnable onTimeout, Handler timeoutHandler) {
        try {
            final Future future = this.executor.submit(task);
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A task that has finished or was already cancelled is left alone, and
                    // onTimeout does not run.
                    if (!future.isDone() && !future.isCancelled()) {
                        // cancel(true) interrupts the worker thread if the task is still running.
                        future.cancel(true);
                        BillingLog.logWarn("BillingClient", "Async task is taking too long, cancel it!");
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            BillingLog.logWarn("BillingClient", "Async task throws exception!");
            return null;
        }
    }
}
