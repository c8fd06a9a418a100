package updatecore;

import android.util.Log;

import java.util.Locale;

/**
 * Writes the update code's messages to the PlayCore log tag, each with its prefix.
 */
public final class UpdateLogger {
    public final String prefix;

    public UpdateLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String format, Object[] args) {
        // Locale.US keeps ASCII digits on any device locale. Example: prefix "a", format "%d" and
        // args {5} give "a : 5".
        return prefix + " : " + String.format(Locale.US, format, args);
    }

    public final void debug(String format, Object[] args) {
        // Formatting runs only when the tag logs at DEBUG.
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(this.prefix, format, args));
        }
    }
}
