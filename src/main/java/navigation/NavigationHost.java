package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * A frame holding a navigation menu: it keeps the window insets it was given and draws its
 * foreground over them.
 */
public class NavigationHost extends FrameLayout {
    /**
     * Null until insets are given; the foreground is drawn over this area.
     */
    public Rect insetsRect;
    public Drawable foreground;
    public NavigationPresenter presenter;

    public NavigationHost(Context context) {
        super(context);
    }
}
