/*
 * Bundles the frame editor's views into final fields. It finds or inflates nothing itself: it
 * receives views already looked up through its constructor and only stores them, with getRoot
 * exposing the top layout.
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

import com.jsibbold.zoomage.ZoomageView;

/**
 * View binding of the frame editor's layout (activity_show_frame_images); ShowFrameImages looks
 * the views up and hands them over in this order.
 */
public final class ShowFrameImagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout btnSelectText;
    public final ImageView btnEraseAdjust;
    public final RecyclerView color;
    public final RecyclerView colorList;
    public final RecyclerView fontsRv;
    public final ZoomageView imageEditor;
    public final RelativeLayout panel1;
    public final ImageView imageView;
    public final ImageView radioAlignLeft;
    public final TextView textView;
    public final RecyclerView shadow;
    public final LinearLayout style;
    public final LinearLayout userSettingAdjstLiSHADOW;
    public final ConstraintLayout frameView;
    public final ConstraintLayout panel2;
    public final LinearLayout userSettingAdjstLinear;
    public final AppCompatSeekBar userSettingAdjstSeekSHADOW;
    public final LinearLayout userSettingFONT;
    /**
     * panel3 is an ImageView while panel1 and panel2 are layouts, so code that treats the panels
     * alike must allow for that.
     */
    public final ImageView panel3;
    /**
     * Both seek bars share a type, so only constructor order tells the shadow control from the
     * neon one.
     */
    public final AppCompatSeekBar userSettingNeonSeekBar;

    /**
     * No argument is checked, so a null view is stored as is and fails only when used. The order
     * must match the caller's: color, colorList, fontsRv and shadow are all RecyclerView, and
     * several ImageView and LinearLayout parameters sit side by side. A swapped pair compiles and
     * binds the wrong view.
     */
    public ShowFrameImagesBinding(ConstraintLayout rootView, FrameLayout btnSelectText, ImageView btnEraseAdjust,
            RecyclerView color, RecyclerView colorList, RecyclerView fontsRv, ZoomageView imageEditor,
            RelativeLayout panel1, ImageView imageView, ImageView radioAlignLeft, TextView textView,
            RecyclerView shadow, LinearLayout style, LinearLayout userSettingAdjstLiSHADOW,
            ConstraintLayout frameView, ConstraintLayout panel2, LinearLayout userSettingAdjstLinear,
            AppCompatSeekBar userSettingAdjstSeekSHADOW, LinearLayout userSettingFONT, ImageView panel3,
            AppCompatSeekBar userSettingNeonSeekBar) {
        // Each field is final and assigned once, so the binding never follows later changes to the
        // view tree.
        this.rootView = rootView;
        this.btnSelectText = btnSelectText;
        this.btnEraseAdjust = btnEraseAdjust;
        this.color = color;
        this.colorList = colorList;
        this.fontsRv = fontsRv;
        this.imageEditor = imageEditor;
        this.panel1 = panel1;
        this.imageView = imageView;
        this.radioAlignLeft = radioAlignLeft;
        this.textView = textView;
        this.shadow = shadow;
        this.style = style;
        this.userSettingAdjstLiSHADOW = userSettingAdjstLiSHADOW;
        this.frameView = frameView;
        this.panel2 = panel2;
        this.userSettingAdjstLinear = userSettingAdjstLinear;
        this.userSettingAdjstSeekSHADOW = userSettingAdjstSeekSHADOW;
        this.userSettingFONT = userSettingFONT;
        this.panel3 = panel3;
        this.userSettingNeonSeekBar = userSettingNeonSeekBar;
    }

    /**
     * Narrows ViewBinding's View return type so callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
