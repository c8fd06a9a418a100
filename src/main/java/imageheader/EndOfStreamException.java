package imageheader;

import java.io.IOException;

/**
 * The stream ended before the header could be read.
 */
public final class EndOfStreamException extends IOException {
    /**
     * An IOException, so callers that catch IOException also catch this.
     */
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
