package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.shared.CompositeHandler;

import com.google.android.gms.internal.play_billing.BillingLog;

/**
 * The connection to the Play Store's billing service: a bound service makes the client ready and
 * the setup listener (CompositeHandler kind 11) is told OK; losing it makes the client
 * disconnected.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector connector;
    public final CompositeHandler setupListener;

    public BillingServiceConnection(BillingConnector connector, CompositeHandler setupListener) {
        this.connector = connector;
        this.setupListener = setupListener;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        BillingLog.logVerbose("BillingClient", "Billing service connected.");
        // The binder is stored before the state becomes 2, so isReady does not see 2 with a null
        // service.
        this.connector.service = binder;
        // Product details support is set on every connection; no version check is made here.
        this.connector.supportsProductDetails = true;
        this.connector.connectionState = 2;
        this.connector.logSuccess(BillingEventFactory.successEvent(6));
        CompositeHandler.logConnectionResult(BillingResponses.OK);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        BillingLog.logWarn("BillingClient", "Billing service disconnected.");
        // Clearing the binder and setting state 0 makes isReady false and getErrorResult -1 until
        // the service is bound again.
        this.connector.service = null;
        this.connector.connectionState = 0;
    }
}
