/*
 * Holds direct references to the DP editor's views so screen code reads fields instead of
 * searching the tree again. inflate builds the view tree, and the private constructor looks up
 * each view once by id. getRoot hands back the top layout to whoever displays it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennerel.dp_maker.R;

/**
 * View binding of the DP editor's layout (activity_show_dp_image).
 */
public final class ActivityShowDpImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ImageView saveImage;
    public final ImageView editTextButton;
    public final FrameLayout dpView;
    public final ImageView dpImage;
    public final TextView textView;
    public final LinearLayout panel1;
    public final LinearLayout panel2;
    public final LinearLayout panel3;
    public final RecyclerView clockRecycler;
    public final RecyclerView styleRecycler;
    public final RecyclerView fontRecycler;
    public final RecyclerView colorRecycler;
    public final SeekBar primarySeekBar;
    public final SeekBar secondarySeekBar;
    public final LinearLayout clockOptionLayout;
    public final LinearLayout textOptionLayout;
    public final LinearLayout styleOptionLayout;

    /**
     * A lookup returns null when the id is absent from the layout, and nothing here checks for
     * that. A missing view therefore shows up later as a NullPointerException at its first use.
     */
    private ActivityShowDpImageBinding(View root) {
        // The cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        rootView = (ConstraintLayout) root;
        adContainer = root.findViewById(R.id.adContainer);
        backButton = root.findViewById(R.id.backButton);
        saveImage = root.findViewById(R.id.saveImage);
        editTextButton = root.findViewById(R.id.editTextButton);
        dpView = root.findViewById(R.id.dpView);
        dpImage = root.findViewById(R.id.dpImage);
        // The field name and the id differ; this view comes from previewText.
        textView = root.findViewById(R.id.previewText);
        panel1 = root.findViewById(R.id.panel1);
        panel2 = root.findViewById(R.id.panel2);
        panel3 = root.findViewById(R.id.panel3);
        clockRecycler = root.findViewById(R.id.clockRecycler);
        styleRecycler = root.findViewById(R.id.styleRecycler);
        fontRecycler = root.findViewById(R.id.fontRecycler);
        colorRecycler = root.findViewById(R.id.colorRecycler);
        primarySeekBar = root.findViewById(R.id.primarySeekBar);
        secondarySeekBar = root.findViewById(R.id.secondarySeekBar);
        clockOptionLayout = root.findViewById(R.id.clockOptionLayout);
        textOptionLayout = root.findViewById(R.id.textOptionLayout);
        styleOptionLayout = root.findViewById(R.id.styleOptionLayout);
    }

    public static ActivityShowDpImageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the tree is attached nowhere yet and
        // the root's layout parameters are not resolved against a parent.
        return new ActivityShowDpImageBinding(inflater.inflate(R.layout.activity_show_dp_image, null, false));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
