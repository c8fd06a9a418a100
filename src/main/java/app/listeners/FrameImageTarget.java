/*
 * Receives a bitmap that Glide loaded for ShowFrameImages and puts it into the screen's image
 * view. It then registers a global layout listener with kind 5, so the follow-up work runs once
 * the view has been laid out with the new image. A failed load leaves the view as it was.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rennerel.dp_maker.ShowFrameImages;

import layout.GlobalLayoutListener;

public final class FrameImageTarget extends CustomTarget<Bitmap> {
    public final ShowFrameImages images;

    public FrameImageTarget(ShowFrameImages f_ImageFrame) {
        this.images = f_ImageFrame;
    }

    @Override // com.bumptech.glide.request.target.CustomTarget
    public final void onLoadFailed(Drawable drawable) {
    }

    // Glide clears this target only when the screen goes away, so there is nothing to undo.
    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Bitmap bitmap, Transition transition) {
        ShowFrameImages f_ImageFrame = this.images;
        f_ImageFrame.binding.imageView.setImageBitmap(bitmap);
        f_ImageFrame.binding.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
    }
}
