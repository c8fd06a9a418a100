/*
 * Handles touches on ShowFrameImages. Kind 0 drags the touched view with the finger and passes
 * each down or move event to the screen's scale detector. Any other kind hides the soft keyboard
 * and returns false, so the touch carries on to the view.
 */
package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennerel.dp_maker.ShowFrameImages;

public final class FrameTouchListener implements View.OnTouchListener{
    public final ShowFrameImages images;
    public final int kind;

    public FrameTouchListener(ShowFrameImages images, int kind) {
        this.kind = kind;
        this.images = images;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent e) {
        switch (this.kind) {
            case 0:
                int action = e.getAction();
                ShowFrameImages f_ImageFrame = this.images;
                // On ACTION_DOWN (0), the gap between the view's position and the raw finger point
                // is stored in pivotX and pivotY; on ACTION_MOVE (2), the view is set to finger
                // plus gap. For example, a view at y 300 with the finger at 350 stores -50, and a
                // finger at 420 moves the view to 370. Other actions return false.
                if (action != 0) {
                    if (action != 2) {
                        return false;
                    }
                    view.animate().x(e.getRawX() + f_ImageFrame.pivotX).y(e.getRawY() + f_ImageFrame.pivotY).setDuration(0L).start();
                } else {
                    f_ImageFrame.pivotX = view.getX() - e.getRawX();
                    f_ImageFrame.pivotY = view.getY() - e.getRawY();
                }
                f_ImageFrame.scaleDetector.onTouchEvent(e);
                return true;
            default:
                InputMethodManager inputMethodManager = (InputMethodManager) this.images.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
        }

    }

}
