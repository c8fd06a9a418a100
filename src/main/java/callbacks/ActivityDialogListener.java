package callbacks;

import android.content.DialogInterface;

import com.rennerel.dp_maker.ShowFrameImages;
import com.rennerel.dp_maker.ShowRomantic;

/**
 * The "Yes" button of an editor's back dialog: it really leaves the screen. Kind 4 is
 * ShowFrameImages, any other kind ShowRomantic.
 */
public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final Object payload;
    public final int kind;

    public ActivityDialogListener(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any kind other than 4 casts payload to ShowRomantic, so a new kind needs its own case or
        // a ShowRomantic payload, or the cast throws.
        switch (kind) {
            case 4:
                ShowFrameImages.goBack((ShowFrameImages) payload);
                break;
            default:
                ShowRomantic.goBack((ShowRomantic) payload);
        }
    }
}
