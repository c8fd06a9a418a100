// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): S3_2 = the request
// queue's disk cache, by its folder. The stand-in queue (I3_2) stores nothing in it.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.util.function.Supplier;

public final class S3_2 {
    public final Supplier<File> rootDirectory;

    public S3_2(File rootDirectory) {
        this(() -> rootDirectory);
    }

    public S3_2(Supplier<File> rootDirectory) {
        this.rootDirectory = rootDirectory;
    }
}
