/*
 * Holds the preview screen's views: inflate builds the layout without a parent and hands its root
 * to bind, which looks every child up by id once and keeps it in a final field; getRoot returns
 * that root, so callers reach both root and children through one object.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.dp_maker.R;

/**
 * View binding of the preview screen's layout (activity_preview); PreviewActivity looks the views
 * up and hands them over in this order.
 */
public final class PreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView toolbarIcon;
    public final TextView optionText;
    public final TextView actionText;
    public final RecyclerView shareList;
    public final ConstraintLayout actionPanel;
    public final ImageView previewImage;
    public final View bottomView;

    public PreviewBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView toolbarIcon, TextView optionText,
            TextView actionText, RecyclerView shareList, ConstraintLayout actionPanel, ImageView previewImage, View bottomView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.toolbarIcon = toolbarIcon;
        this.optionText = optionText;
        this.actionText = actionText;
        this.shareList = shareList;
        this.actionPanel = actionPanel;
        this.previewImage = previewImage;
        this.bottomView = bottomView;
    }

    public static PreviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params.
        return bind(inflater.inflate(R.layout.activity_preview, null, false));
    }

    public static PreviewBinding bind(View view) {
        // Field names differ from the ids: toolbarIcon is backButton, optionText previewBack,
        // actionText previewHome, shareList previewShareList, actionPanel previewRatePanel,
        // previewImage previewImage1, bottomView previewBottomLine. An id absent from the layout
        // gives null, which is stored without a check; a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new PreviewBinding((ConstraintLayout) view, ViewBindings.findChildViewById(view, R.id.adContainer),
                ViewBindings.findChildViewById(view, R.id.backButton), ViewBindings.findChildViewById(view, R.id.previewBack),
                ViewBindings.findChildViewById(view, R.id.previewHome), ViewBindings.findChildViewById(view, R.id.previewShareList),
                ViewBindings.findChildViewById(view, R.id.previewRatePanel), ViewBindings.findChildViewById(view, R.id.previewImage1),
                ViewBindings.findChildViewById(view, R.id.previewBottomLine));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
