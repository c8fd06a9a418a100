// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): de = a future
// the SDK completes once, with a value or with a failure.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class de extends CompletableFuture<Object> {
    public void b(Object value) {
        complete(value);
    }

    public void c(Throwable error) {
        completeExceptionally(error);
    }
}
