package gmscommon;

import android.content.Context;

import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.H3_2;

/**
 * Client of the ad assets Google Play services keeps. The app carries no client library of that
 * service, so a fetch gives no response and the caller falls back to the network.
 */
public final class AssetClient {
    public final Context context;
    public final int kind;

    public AssetClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The asset's response, or null when Play services does not serve it. */
    public F3_2 fetch(H3_2 request) {
        // Always null, whatever the request, context or kind, so every caller must handle a null
        // response.
        return null;
    }
}
