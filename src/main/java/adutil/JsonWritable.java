package adutil;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes its own parameters into a JSON log entry.
 */
public interface JsonWritable {
    /**
     * Called inside the open entry object: write name-value pairs only, and never close it.
     */
    void writeJsonParams(JsonWriter jsonWriter) throws IOException;
}
