/*
 * Handles scale gestures by reading the detector's scale factor in every kind without applying it,
 * then returning true. Returning true tells ScaleGestureDetector the step was handled, so the next
 * factor is measured from the current span.
 */
package app.listeners;

import android.view.ScaleGestureDetector;

public final class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int kind;

    public ImageScaleListener(int kind) {
        this.kind = kind;
    }

    @Override // ScaleGestureDetector.SimpleOnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            case 0:
                scaleGestureDetector.getScaleFactor();
                break;
            case 1:
                scaleGestureDetector.getScaleFactor();
                break;
            default:
                scaleGestureDetector.getScaleFactor();

        }
        return true;
    }
}
