/*
 * Wraps one WindowInsetsCompat and reads its system-window insets, in pixels, for the left, right
 * and bottom edges; the top edge has no getter.
 */
package view;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as a view receives them.
 */
public final class WindowInsetsValue {
    public final WindowInsetsCompat insets;

    public WindowInsetsValue(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return this.insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return this.insets.getSystemWindowInsetBottom();
    }
}
