// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Bd = one of the SDK's
// merged listeners; this form (kind 3) watches one preferences file for PreferenceListenerRegistry
// and queues each changed key of it as an update.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;

import app.shared.ParsedMapHolder;
import app.shared.PreferenceListenerRegistry;

public final class Bd implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object payload;
    public final String fileName;
    public final int kind;

    public Bd(Object payload, String fileName, int kind) {
        this.payload = payload;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        HashMap changed = new HashMap();
        changed.put(this.fileName, Collections.singleton(key));
        ((PreferenceListenerRegistry) this.payload).addUpdate(new ParsedMapHolder(changed));
    }
}
