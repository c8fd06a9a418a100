// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): M7 = the SDK's
// flag table, and the start-up that loads flag overrides.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class M7 {
    /** Query info is generated on the SDK's thread pool. */
    public static final I7 V9 = new I7(Boolean.FALSE);
    /** Signal collection retries its webview initialization and reports it. */
    public static final I7 K8 = new I7(Boolean.FALSE);
    /** How many times signal collection retries its webview initialization. */
    public static final I7 L8 = new I7(3);
    /** Ad network requests may be served by the Play services asset client (else the plain network). */
    public static final I7 S3 = new I7(Boolean.FALSE);
    /** The URLs (a regular expression) the Play services asset client may serve; by default none. */
    public static final I7 T3 = new I7("");
    /** Preference files are watched for the keys the SDK reports. */
    public static final I7 k9 = new I7(Boolean.FALSE);
    /** The watched preference files and their keys, as JSON: {"file": ["key", ...]}. */
    public static final I7 o9 = new I7("{}");

    /** Loads the flag overrides. No SDK here delivers any, so every flag reads its default. */
    public static void a(Context context) {
    }
}
