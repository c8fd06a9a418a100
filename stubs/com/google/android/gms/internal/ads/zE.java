// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): zE = a set of
// listeners that each event is handed to.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class zE {
    public final Set<Consumer<Object>> listeners = new CopyOnWriteArraySet<>();

    public final void d1(Object event) {
        for (Consumer<Object> listener : this.listeners) {
            listener.accept(event);
        }
    }
}
