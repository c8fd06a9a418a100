package app.listeners;

import com.rennerel.dp_maker.MainActivity;

/**
 * The main screen's listener for the in-app update's install state. Nothing registers it
 * (MainActivity.networkMonitor stays unassigned); onStop unregisters it.
 */
public final class NetworkCallback {
    public final MainActivity activity;

    /**
     * Keeps the activity it reports to and holds no other state.
     */
    public NetworkCallback(MainActivity activity) {
        this.activity = activity;
    }
}
