package adinternal;

import android.util.Log;

/**
 * The ads SDK's shared services.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ExceptionReporter errorReporter = new ExceptionReporter();

    public final app.shared.AdUtils utils = new app.shared.AdUtils();

    /** Reports an exception under the name of the method that caught it. */
    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            // The catching method's name becomes the log message, and the error's stack trace
            // follows it.
            Log.e("Ads", where, error);
        }
    }
}
