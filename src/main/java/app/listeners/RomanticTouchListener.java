/*
 * Handles touches on the caption editor. Mode 0 hides the soft keyboard and lets the event pass
 * on. Any other mode drags the touched view with the finger and feeds the same events to the
 * activity's scale detector. The drag keeps its offset in the activity's offsetX and offsetY
 * fields between the down and move events, so a move relies on a preceding down on the same view.
 */
package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennerel.dp_maker.ShowRomantic;

public final class RomanticTouchListener implements View.OnTouchListener {

    public final int mode;

    public final ShowRomantic romantic;

    public RomanticTouchListener(ShowRomantic showRomantic, int mode) {
        this.mode = mode;
        this.romantic = showRomantic;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (mode) {

            case 0:
                InputMethodManager imm = (InputMethodManager) romantic.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 asks for no special hide behaviour; the method then returns false, so the
                // event is not consumed.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;

            default:
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Stores the offset between the view's corner and the finger in raw screen
                        // coordinates, in the offsetX and offsetY fields.
                        romantic.offsetX = view.getX() - motionEvent.getRawX();
                        romantic.offsetY = view.getY() - motionEvent.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Adding the stored offset keeps the grab point under the finger; for
                        // example, a view at x 100 pressed at raw x 130 stores -30, and a move to
                        // raw x 180 places the view at 150.
                        float x = motionEvent.getRawX() + romantic.offsetX;
                        float y = motionEvent.getRawY() + romantic.offsetY;
                        // A zero-duration animation moves the view to the new position at once.
                        view.animate()
                                .x(x)
                                .y(y)
                                .setDuration(0)
                                .start();
                        break;

                    default:
                        // Up, cancel and pointer events return here unconsumed, so only down and
                        // move events reach the scale detector.
                        return false;
                }
                romantic.scaleDetector.onTouchEvent(motionEvent);
                return true;
        }

        return false;
    }

}
