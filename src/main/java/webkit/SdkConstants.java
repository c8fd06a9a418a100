package webkit;

import android.os.Build;

/**
 * The platform the WebView code runs on.
 */
public final class SdkConstants {
    /**
     * The API level of the running device, read once when this class loads.
     */
    public static final int version = Build.VERSION.SDK_INT;
}
