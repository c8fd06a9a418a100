/*
 * Registers change listeners on the preference files named by a map parsed from a config flag, and
 * queues each parsed map as a pending update. The listener map and the update list are both
 * guarded by this object's monitor.
 */
package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.M7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import adclient.ClientConfig;
import adinternal.AdServices;

public final class PreferenceListenerRegistry {

    public final Context context;
    /**
     * Keyed by preference file name. It keeps a strong reference to each listener, because
     * SharedPreferences holds listeners only weakly, and it stops a file from being registered
     * twice.
     */
    public final HashMap listeners = new HashMap();
    public final ArrayList pendingUpdates = new ArrayList();

    public PreferenceListenerRegistry(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        ClientConfig holder = ClientConfig.instance;
        // Does nothing unless flag k9 is true; the flag must yield a non-null Boolean, or unboxing
        // throws.
        if (!((Boolean) holder.flags.get(M7.k9))) {
            return;
        }
        AdUtils prefsHelper = AdServices.instance.utils;
        String mapString = (String) holder.flags.get(M7.o9);
        HashMap parsedMap = AdUtils.parseMap(mapString);
        for (String prefKey : (Set<String>) parsedMap.keySet()) {
            synchronized (this) {
                if (this.listeners.containsKey(prefKey)) {
                    continue;
                }
                SharedPreferences prefs;
                // The key __default__ selects the app's default preferences file; any other key is
                // used as a file name opened in private mode.
                if (Objects.equals(prefKey, "__default__")) {
                    prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
                } else {
                    prefs = this.context.getSharedPreferences(prefKey, 0);
                }
                Bd listener = new Bd(this, prefKey, 3);
                this.listeners.put(prefKey, listener);
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }
        }
        // The parsed map is queued on every enabled call, even when each key already had a
        // listener.
        ParsedMapHolder update = new ParsedMapHolder(parsedMap);
        addUpdate(update);
    }

    public final synchronized void addUpdate(ParsedMapHolder update) {
        this.pendingUpdates.add(update);
    }
}
