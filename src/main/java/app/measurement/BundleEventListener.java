/*
 * Callback that receives an event name and origin, with its parameters in a Bundle.
 */
package app.measurement;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String name, String origin, Bundle params);
}
