package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved pictures by last-modified time. Kind 1 puts the newest first (the preview
 * shows index 0, the picture just saved); kind 2 puts the oldest first (the saved-pictures grid).
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        switch (this.kind) {
            case 1:
                // The arguments are swapped to put the newest first; Long.compare avoids overflow
                // from subtracting times.
                return Long.compare(second.lastModified(), first.lastModified());
            default:
                // Any kind other than 1 sorts oldest first; a missing file's lastModified of 0
                // sorts it as oldest.
                return Long.compare(first.lastModified(), second.lastModified());
        }
    }
}
