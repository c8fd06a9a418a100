/*
 * Holds the alphabet screen's views: inflate builds the layout with no parent and passes the root
 * to bind, which finds the four children by id once and keeps them in final fields under the root
 * that getRoot returns.
 */
package sharing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jsibbold.zoomage.ZoomageView;
import com.rennerel.dp_maker.R;

/**
 * View binding of the alphabet screen's layout (activity_share_alpha); ShareAlpha looks the views
 * up and hands them over in this order.
 */
public final class ShareBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView toolbarIcon;
    public final ZoomageView zoomageView;
    public final BottomNavigationView bottomNavigation;

    public ShareBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView toolbarIcon,
            ZoomageView zoomageView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.toolbarIcon = toolbarIcon;
        this.zoomageView = zoomageView;
        this.bottomNavigation = bottomNavigation;
    }

    public static ShareBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent, so the caller decides where the root goes.
        return bind(inflater.inflate(R.layout.activity_share_alpha, null, false));
    }

    public static ShareBinding bind(View view) {
        // Ids map to fields by position: adContainer, backButton as toolbarIcon, mainImage as the
        // zoomable zoomageView, alphaBottomBar as bottomNavigation. A missing id yields a null
        // field with no check, and the cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        return new ShareBinding((ConstraintLayout) view, ViewBindings.findChildViewById(view, R.id.adContainer),
                ViewBindings.findChildViewById(view, R.id.backButton), ViewBindings.findChildViewById(view, R.id.mainImage),
                ViewBindings.findChildViewById(view, R.id.alphaBottomBar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
