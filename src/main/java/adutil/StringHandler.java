package adutil;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes text into the file at its path.
 */
public final class StringHandler {
    public final String path;

    public StringHandler(String path) {
        this.path = path;
    }

    /** Replaces the file's content with text. */
    public void handle(String text) {
        // FileWriter empties the file first; a failed write is logged and never rethrown.
        try (FileWriter writer = new FileWriter(this.path)) {
            writer.write(text);
        } catch (IOException e) {
            SdkLog.logError("Could not write " + this.path, e);
        }
    }
}
