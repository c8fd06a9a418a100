package adutil;

import android.util.JsonWriter;
import android.util.Log;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Logs the ads code's network traffic as JSON entries, when verbose logging of the tag "GMA Debug"
 * is on.
 */
public final class NetworkLogger {
    public static boolean isEnabled() {
        return Log.isLoggable("GMA Debug", Log.VERBOSE);
    }

    public void log(String event, JsonWritable params) {
        StringWriter text = new StringWriter();
        try (JsonWriter jsonWriter = new JsonWriter(text)) {
            // timestamp and event come first in every entry; params add their fields after them.
            jsonWriter.beginObject().name("timestamp").value(System.currentTimeMillis()).name("event").value(event);
            params.writeJsonParams(jsonWriter);
            jsonWriter.endObject();
        } catch (IOException e) {
            Log.e("GMA Debug", "unable to log", e);
            // A failed entry is dropped rather than logged half-written.
            return;
        }
        Log.v("GMA Debug", text.toString());
    }
}
