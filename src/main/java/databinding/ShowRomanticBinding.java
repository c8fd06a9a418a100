/*
 * Bundles the romantic editor's views into final fields. It holds no logic and only stores what
 * its constructor receives, with getRoot exposing the top layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the romantic editor's layout (activity_show_romantic); ShowRomantic looks the
 * views up and hands them over in this order.
 */
public final class ShowRomanticBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RecyclerView colorPanel;
    public final RecyclerView styleRecycler;
    public final RecyclerView formatRecycler;
    public final RelativeLayout fontPanel;
    /**
     * backgroundImage, doneButton and editButton are ImageView like backButton, another spot where
     * a mix-up still compiles.
     */
    public final ImageView backgroundImage;
    public final ImageView doneButton;
    public final TextView captionText;
    public final RecyclerView stickerRecycler;
    public final LinearLayout textOption;
    public final LinearLayout stickerOption;
    public final ConstraintLayout spacingPanel;
    public final LinearLayout saveOption;
    /**
     * sizeSeekBar and alphaSeekBar share a type and are told apart only by their position in the
     * constructor.
     */
    public final AppCompatSeekBar sizeSeekBar;
    public final ConstraintLayout captureView;
    public final ImageView editButton;
    public final AppCompatSeekBar alphaSeekBar;

    /**
     * No parameter is checked; a null is stored and fails at first use. The order must match the
     * call: colorPanel, styleRecycler, formatRecycler and stickerRecycler are all RecyclerView,
     * and textOption, stickerOption and saveOption are all LinearLayout, so a swap compiles
     * unnoticed.
     */
    public ShowRomanticBinding(ConstraintLayout rootView, FrameLayout adContainer, ImageView backButton,
            RecyclerView colorPanel, RecyclerView styleRecycler, RecyclerView formatRecycler,
            RelativeLayout fontPanel, ImageView backgroundImage, ImageView doneButton, TextView captionText,
            RecyclerView stickerRecycler, LinearLayout textOption, LinearLayout stickerOption,
            ConstraintLayout spacingPanel, LinearLayout saveOption, AppCompatSeekBar sizeSeekBar,
            ConstraintLayout captureView, ImageView editButton, AppCompatSeekBar alphaSeekBar) {
        // Assigned once into final fields, so pointing at different views needs a new binding.
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.colorPanel = colorPanel;
        this.styleRecycler = styleRecycler;
        this.formatRecycler = formatRecycler;
        this.fontPanel = fontPanel;
        this.backgroundImage = backgroundImage;
        this.doneButton = doneButton;
        this.captionText = captionText;
        this.stickerRecycler = stickerRecycler;
        this.textOption = textOption;
        this.stickerOption = stickerOption;
        this.spacingPanel = spacingPanel;
        this.saveOption = saveOption;
        this.sizeSeekBar = sizeSeekBar;
        this.captureView = captureView;
        this.editButton = editButton;
        this.alphaSeekBar = alphaSeekBar;
    }

    /**
     * Returns the ConstraintLayout given as rootView, narrowing ViewBinding's View type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
