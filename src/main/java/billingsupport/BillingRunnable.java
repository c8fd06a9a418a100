/*
 * Asks the bound billing service for product details, or answers a query that ran out of time. Any
 * kind but 23 collects the product ids, sends the getSkuDetails transaction over the client's
 * IBinder, reads the response code and details list, and posts them to the listener. Kind 23 logs
 * the timeout and calls the listener itself, on whatever thread runs it, with serviceTimeout and
 * an empty list.
 */
package billingsupport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.listeners.ProductDetailsListener;

import billing.BillingConnector;
import billing.BillingEventFactory;
import billing.BillingResponses;
import billing.BillingResult;
import billing.ProductParams;

import com.google.android.gms.internal.play_billing.BillingLog;

import java.util.ArrayList;

import query.QueryRequest;

/**
 * The billing client's tasks around a product query. Kind 3 asks the bound Play Store service for
 * the products' details (IInAppBillingService.getSkuDetails) off the main thread; kind 23 answers
 * a query that timed out. The listener is always answered on the client's handler.
 */
public final class BillingRunnable implements Runnable {
    public final BillingConnector client;
    public final QueryRequest request;
    public final ProductDetailsListener listener;
    public final int kind;

    public BillingRunnable(BillingConnector client, QueryRequest request, ProductDetailsListener listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The timeout answer never touches the service; it logs reason 24 and type 7, then reports
        // no products.
        if (this.kind == 23) {
            this.client.logFailure(BillingEventFactory.failureEvent(24, 7, BillingResponses.serviceTimeout));
            this.listener.onProductDetails(BillingResponses.serviceTimeout, new ArrayList());
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        // Each entry is cast to ProductParams and contributes only its id.
        for (Object product : this.request.productList) {
            ids.add(((ProductParams) product).productId);
        }
        Bundle skus = new Bundle();
        skus.putStringArrayList("ITEM_ID_LIST", ids);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        BillingResult result;
        ArrayList<String> details = new ArrayList<>();
        try {
            // getSkuDetails(apiVersion 3, packageName, type, skusBundle) is the service's call 2.
            data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
            data.writeInt(3);
            data.writeString(this.client.context.getPackageName());
            // Only the first product's type is sent, so every id in the bundle is queried as that
            // type.
            data.writeString(((ProductParams) this.request.productList.get(0)).productType);
            // The 1 marks the bundle as present ahead of its contents, the binder encoding for a
            // nullable Parcelable.
            data.writeInt(1);
            skus.writeToParcel(data, 0);
            this.client.service.transact(2, data, reply, 0);
            reply.readException();
            // The reply uses the same presence flag; with no bundle, an empty one gives code 0 and
            // an empty details list.
            Bundle answer = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : new Bundle();
            if (answer.getStringArrayList("DETAILS_LIST") != null) {
                details = answer.getStringArrayList("DETAILS_LIST");
            }
            // A missing RESPONSE_CODE reads as 0, so the answer counts as OK.
            result = new BillingResult(answer.getInt("RESPONSE_CODE"), "");
        } catch (RemoteException e) {
            BillingLog.logWarn("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).");
            // A binder failure answers -1 with the details still empty.
            result = BillingResponses.serviceDisconnected;
        } finally {
            // Both parcels go back to the pool whether the call worked or not.
            data.recycle();
            reply.recycle();
        }
        final BillingResult answerResult = result;
        final ArrayList<String> answerDetails = details;
        // Posting to the main-thread handler lets the listener show its Toast on the UI thread.
        this.client.getHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetails(answerResult, answerDetails);
            }
        });
    }
}
