package app.listeners;

import android.widget.Toast;

import billing.BillingResult;

import com.rennerel.dp_maker.MainActivity;

import java.util.List;

/**
 * Takes the answer to the "remove ads" product query (MainClickListener kind 1). An error, or an
 * answer with no product, tells the user billing is unavailable; the ads stay on.
 */
public final class ProductDetailsListener {
    public final MainActivity activity;

    public ProductDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onProductDetails(BillingResult result, List productDetails) {
        // Code 0 with one or more products passes silently. A timeout answer (-3, empty list)
        // shows the toast.
        if (result.responseCode != 0 || productDetails.isEmpty()) {
            Toast.makeText(this.activity, "Billing unavailable: ads stay on", Toast.LENGTH_SHORT).show();
        }
    }
}
