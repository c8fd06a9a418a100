package app.listeners;

import android.view.MenuItem;

import app.core.MenuHandler;

import billing.BillingResult;

import com.google.android.material.navigation.NavigationView;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.MainActivity;

import java.util.List;

/**
 * The main screen's drawer item listener (the items' logic is MenuHandler.onMenuItemClick) and
 * its billing client's purchases listener.
 */
public final class MainActivityRef implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }

    @Override // NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each selection gets a new MenuHandler of kind 0 with no menu; returning true shows the
        // item as selected.
        return new MenuHandler(this, 0).onMenuItemClick(null, menuItem);
    }

    /**
     * Only an OK answer carrying a purchase turns the ads off; any other answer leaves them on.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Any non-empty list with code 0 counts, without looking at each purchase. Nothing here
        // sets the flag back to false.
        if (result.responseCode == 0 && purchases != null && !purchases.isEmpty()) {
            AppControllerBaby.adsDisabled = true;
        }
    }
}
