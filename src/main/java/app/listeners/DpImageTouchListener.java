/*
 * Handles touches on ShowDpImage. Kind 0 hides the soft keyboard and returns false, so the touch
 * goes on to the view. Any other kind drags the view with the finger and passes each down or move
 * event to the screen's scale detector.
 */
package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennerel.dp_maker.ShowDpImage;

public final class DpImageTouchListener implements View.OnTouchListener {
    public final ShowDpImage imageClickListener;
    public final int kind;

    public DpImageTouchListener(ShowDpImage image, int kind) {
        this.kind = kind;
        this.imageClickListener = image;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent e) {

        switch (this.kind) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) this.imageClickListener.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            default:
                int action = e.getAction();
                ShowDpImage d_pImage = this.imageClickListener;
                // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. On down, the gap between the
                // view's corner and the raw finger point is stored in pinchScale and
                // pinchStartScale; on move, the view is set to finger plus gap so it keeps its
                // grab point. For example, a view at x 100 with the finger at 130 stores -30, and
                // a finger at 200 then puts the view at 170. Other actions return false before
                // reaching the detector.
                if (action != 0) {
                    if (action != 2) {
                        return false;
                    }
                    v.animate().x(e.getRawX() + d_pImage.pinchScale).y(e.getRawY() + d_pImage.pinchStartScale).setDuration(0L).start();
                } else {
                    d_pImage.pinchScale = v.getX() - e.getRawX();
                    d_pImage.pinchStartScale = v.getY() - e.getRawY();
                }
                d_pImage.scaleDetector.onTouchEvent(e);
                return true;
        }
    }
}
