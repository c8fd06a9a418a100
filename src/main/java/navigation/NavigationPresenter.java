package navigation;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out a navigation menu under its header; the menu takes the top inset only when asked to
 * and when the header is empty.
 */
public final class NavigationPresenter {
    public ViewGroup headerLayout;
    public View menuView;
    /**
     * Held in pixels, the unit window insets are given in.
     */
    public int topInset;
    public boolean applyTopInset;
}
