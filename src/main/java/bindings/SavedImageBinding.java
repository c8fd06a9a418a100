/*
 * Holds the saved-picture screen's root and five child views found by id in one inflated layout.
 * inflate builds the layout and passes it to bind, which casts the root to ConstraintLayout, looks
 * up the ad container, back, delete and share buttons and the zoom view, and stores them through
 * the constructor; getRoot then hands back that same root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.rennerel.dp_maker.R;

/**
 * View binding of the saved-picture screen's layout (activity_show_save_images); ShowSaveImages
 * looks the views up and hands them over in this order.
 */
public final class SavedImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RelativeLayout deleteButton;
    public final RelativeLayout shareButton;
    public final ZoomageView zoomView;

    public SavedImageBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView backButton,
            RelativeLayout deleteButton, RelativeLayout shareButton, ZoomageView zoomView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.zoomView = zoomView;
    }

    public static SavedImageBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root comes back unattached and
        // without parent layout params.
        return bind(inflater.inflate(R.layout.activity_show_save_images, null, false));
    }

    public static SavedImageBinding bind(View view) {
        // findChildViewById returns null for an id absent from the layout, so a field may be null;
        // a root that is not a ConstraintLayout fails the cast.
        return new SavedImageBinding((ConstraintLayout) view, ViewBindings.findChildViewById(view, R.id.adContainer),
                ViewBindings.findChildViewById(view, R.id.backButton), ViewBindings.findChildViewById(view, R.id.savedDelete),
                ViewBindings.findChildViewById(view, R.id.savedShare), ViewBindings.findChildViewById(view, R.id.savedZoomView));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
