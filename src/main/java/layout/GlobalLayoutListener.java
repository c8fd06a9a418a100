package layout;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.rennerel.dp_maker.ShowFrameImages;

import app.listeners.FrameImageTarget;

/**
 * One-shot layout callback. Kind 5: once the frame picture is laid out, the photo under it takes
 * the frame's size, and the listener removes itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object payload;
    public final int kind;

    public GlobalLayoutListener(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        // Only kind 5 acts; any other kind ignores the callback.
        switch (kind) {
            case 5:
                ShowFrameImages images = ((FrameImageTarget) payload).images;
                // Removed first, because the setLayoutParams below causes another layout pass that
                // would otherwise run this again.
                images.binding.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = images.binding.imageEditor.getLayoutParams();
                // The frame's size is known only after layout; before that, getWidth and getHeight
                // return 0.
                params.width = images.binding.imageView.getWidth();
                params.height = images.binding.imageView.getHeight();
                images.binding.imageEditor.setLayoutParams(params);
        }
    }
}
