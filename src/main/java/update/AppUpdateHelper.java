package update;

import android.content.Context;

import appupdate.AppUpdateManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The in-app update helper the main screen would hold: its context, the update manager and the
 * install-state listeners. Nothing creates one (MainActivity.networkMonitor stays unassigned).
 */
public final class AppUpdateHelper {
    public Context context;
    public AppUpdateManager manager;
    /**
     * Final and created with the helper, so listeners is never null.
     */
    public final Listeners listeners = new Listeners();

    /** The registered install-state listeners. */
    public static final class Listeners {
        private final Set<Object> registered = new HashSet<>();

        public final void unregister(Object listener) {
            // A HashSet, so removing a listener that is not registered does nothing, and a
            // listener is registered at most once.
            this.registered.remove(listener);
        }
    }
}
