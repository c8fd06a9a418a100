/*
 * Holds the saved-pictures screen's views: inflate builds the layout unattached and passes its
 * root to bind, which finds the three children by id once; the fields then give direct access, and
 * getRoot returns the root.
 */
package store;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.dp_maker.R;

/**
 * View binding of the saved-pictures screen's layout (activity_save_dp); Save_Dp looks the views
 * up and hands them over in this order.
 */
public final class FragmentStore implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView toolbarIcon;
    public final RecyclerView imageList;

    public FragmentStore(ConstraintLayout rootView, FrameLayout adContainer, ImageView toolbarIcon, RecyclerView imageList) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.toolbarIcon = toolbarIcon;
        this.imageList = imageList;
    }

    public static FragmentStore inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_save_dp, null, false));
    }

    public static FragmentStore bind(View view) {
        // The RecyclerView comes from savedGrid and toolbarIcon from backButton; an id the layout
        // lacks leaves its field null, since nothing here checks, and a root other than a
        // ConstraintLayout makes the cast throw.
        return new FragmentStore((ConstraintLayout) view, ViewBindings.findChildViewById(view, R.id.adContainer),
                ViewBindings.findChildViewById(view, R.id.backButton), ViewBindings.findChildViewById(view, R.id.savedGrid));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
