/*
 * Takes the media scanner's completion callback and ignores both the scanned path and its content
 * Uri.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String string, Uri uri) {}
}
