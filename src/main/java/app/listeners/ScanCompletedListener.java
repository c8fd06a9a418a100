/*
 * Completes a media scan for one of three screens according to the kind: 0 for ShowDpImage, 1 for
 * ShowFrameImages and any other for ShowRomantic. In each case it only reads that screen's static
 * default into a local, so the scanned path and Uri have no visible effect.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.rennerel.dp_maker.ShowDpImage;
import com.rennerel.dp_maker.ShowFrameImages;
import com.rennerel.dp_maker.ShowRomantic;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCompletedListener(int kind) {
        this.kind = kind;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String s, Uri uri) {
        switch (this.kind) {
            case 0:
                int DEF_VALUE = ShowDpImage.DEFAULT_VALUE;
                break;
            case 1:
                int DEF_INDEX = ShowFrameImages.DEFAULT_INDEX;
                break;
            default:
                int DEFAULT_INT = ShowRomantic.DEFAULT_INT;
                break;
        }
    }
}
