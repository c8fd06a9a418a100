package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.rennerel.dp_maker.ShowFrameImages;

import layout.GlobalLayoutListener;
import targets.BitmapTarget;

/**
 * Loads a bitmap into the frame screen's image view. A failure is ignored and leaves the view
 * unchanged.
 */
public final class FrameImageTarget extends BitmapTarget {
    public final ShowFrameImages images;

    public FrameImageTarget(ShowFrameImages f_ImageFrame) {
        this.images = f_ImageFrame;
    }

    @Override // targets.BitmapTarget
    public final void onBitmapFailed(Drawable drawable) {
    }

    @Override // targets.BitmapTarget
    public final void onBitmapLoaded(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ShowFrameImages f_ImageFrame = this.images;
        f_ImageFrame.binding.imageView.setImageBitmap(bitmap);
        // The listener is added after setImageBitmap, so it sees the layout that includes the new
        // bitmap.
        f_ImageFrame.binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
    }
}
