package imageheader;

import java.io.IOException;

/**
 * Reads an image header: single bytes, big-endian 16-bit values, byte runs and skips.
 */
public interface DataReader {
    long skipBytes(long n) throws IOException;

    short readShort() throws IOException;

    /**
     * The return value is the count of bytes read into array.
     */
    int readFully(int n, byte[] array) throws IOException;

    int readInt16() throws IOException;
}
