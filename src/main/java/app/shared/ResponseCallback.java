/*
 * Adds nothing to de; its b receives the decoded body from TextResponseRequest.
 */
package app.shared;

import com.google.android.gms.internal.ads.de;

public final class ResponseCallback extends de {
}
