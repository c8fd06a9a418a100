/*
 * Builds a text-on-frame editing screen: a frame image named by the "intentForimage" extra is
 * loaded, and panels for style, fonts, color, neon, shadow and position control the text. onCreate
 * inflates the layout and confirms that each required child view exists. It then wraps the kept
 * views in a ShowFrameImagesBinding and attaches adapters and listener objects, each given this
 * activity and an integer mode. A text-entry dialog opens at once and is stored in
 * interstitialDialog, which onPause dismisses. Back presses go through a Yes/No dialog, a picker
 * result with request code 102 replaces the editor image, and saveBitmapToGallery writes a PNG and
 * asks the media scanner to index it.
 */
package com.rennerel.dp_maker;

import app.sylevia.adapters.ColorGridAdapter;
import app.sylevia.adapters.FontAdapter;
import app.sylevia.adapters.FontPickerAdapter;
import app.sylevia.adapters.ImageAdapter;

import ads.BaseSplashActivity;

import databinding.ShowFrameImagesBinding;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.core.TextWatcherAdapter;

import callbacks.ActivityDialogListener;

import app.listeners.DismissClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.FrameSeekBarListener;
import app.listeners.FrameTouchListener;
import app.listeners.FrameClickListener;
import app.listeners.FrameImageTarget;
import app.listeners.ImageScaleListener;
import app.listeners.ScanCompletedListener;

/**
 * The activity's mutable state lives in public fields, so listener and adapter objects built with
 * a reference to this activity can reach it. Every field is assigned in onCreate, after the layout
 * checks pass; until then each is null or zero.
 */
public class ShowFrameImages extends BaseSplashActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Raw list of the six panel labels in this order: Format, Fonts, Color, Neon, Shadow,
     * Position. Index 0 is "Format" and index 5 is "Position".
     */
    public ArrayList tabTitles;
    /**
     * Assigned only after every required view lookup in onCreate succeeds. If onCreate throws for
     * a missing view, binding stays null.
     */
    public ShowFrameImagesBinding binding;
    /**
     * Sixteen identical "Style" labels, handed to the FontPickerAdapter that the colorList
     * recycler displays.
     */
    public ArrayList styleNames;
    /**
     * Five drawable resource IDs, kept in insertion order, that back the FontAdapter on the
     * fonts_rv recycler.
     */
    public ArrayList iconResIds;
    /**
     * Eight drawable resource IDs, kept in the order they are added, that back the ImageAdapter on
     * the shadow recycler.
     */
    public ArrayList swatchResIds;
    /**
     * Drawable resource ID read from the "intentForimage" extra. It is 0 when the extra is absent,
     * and it is the same value the Glide request in onCreate loads.
     */
    public int imageResId;
    public float pivotX;
    public float pivotY;
    /**
     * Built near the end of onCreate with an ImageScaleListener, so it is null if the layout
     * checks fail.
     */
    public ScaleGestureDetector scaleDetector;

    // Called by the confirmation dialog to really leave the screen.
    public static void goBack(ShowFrameImages activity) {
        // Static so that an object holding only an activity reference can reach the private
        // callSuperBackPressed. Calling onBackPressed here instead would land in the override and
        // show the confirmation dialog again.
        activity.callSuperBackPressed();
    }

    /**
     * Only a result with request code 102, RESULT_OK and a non-null Intent is handled. A canceled
     * pick (RESULT_CANCELED, which is 0), any other request code, or missing data falls through
     * after the super call and changes nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so the framework's own result dispatch still runs for results
        // this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Android delivers onActivityResult before onResume, so this flag is true only
            // briefly: onResume sets it back to false right after.
            AppControllerBaby.returnedFromPicker = true;
            Uri selectedImage = data.getData();
            // The picked image replaces whatever the ZoomageView editor was showing. The URI comes
            // straight from the result Intent's data.
            binding.imageEditor.setImageURI(selectedImage);
        }
    }

    /**
     * Replaces the default back behavior: the screen closes only when Yes is chosen in the dialog.
     * The Yes path reaches callSuperBackPressed through goBack.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ShowFrameImages.this);
        builder.setMessage("Are you sure you want to go back?");
        // The listener classes in this file take an integer mode as well as a target.
        // FrameClickListener, for example, is built here with modes 0 to 7 for different views.
        DialogDismissListener noListener = new DialogDismissListener(1);
        builder.setNegativeButton("No", noListener);
        ActivityDialogListener yesListener = new ActivityDialogListener(this, 4);
        builder.setPositiveButton("Yes", yesListener);
        // This dialog is shown but not stored. Unlike interstitialDialog, onPause does not dismiss
        // it.
        builder.create().show();
    }

    /**
     * The lookups form one nested chain, and i holds the ID being checked at each step. When a
     * lookup returns null, control leaves the chain and reaches the throw at the end with i naming
     * that view. On full success the method wires the screen and returns early, so the throw runs
     * only for a missing view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the window draws behind the system bars. Insets are
        // then handed to the toolbar below.
        EdgeToEdge.enable(this);

        // Inflated with no parent and attachToRoot false. The root is later cast to
        // ConstraintLayout and passed to setContentView.
        View inflate = getLayoutInflater().inflate(2131558433, null, false);
        // i starts at the first ID checked, so a failure on the very first lookup already reports
        // the right view.
        int i = R.id.btnSelectText;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.btnSelectText);
        if (frameLayout != null) {
            i = R.id.btn_EraseAdjust;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btn_EraseAdjust);
            if (imageView != null) {
                i = R.id.color;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.color);
                if (recyclerView != null) {
                    i = R.id.colorList;
                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate, R.id.colorList);
                    if (recyclerView2 != null) {
                        i = R.id.fonts_rv;
                        RecyclerView recyclerView3 = ViewBindings.findChildViewById(inflate, R.id.fonts_rv);
                        if (recyclerView3 != null) {
                            i = R.id.imageEditor;
                            ZoomageView zoomageView = ViewBindings.findChildViewById(inflate, R.id.imageEditor);
                            if (zoomageView != null) {
                                i = R.id.malti_able;
                                // Presence-only check: malti_able must exist but is not kept in
                                // the binding. txtUserInteractionComponetn, userSettingAdjstLiY,
                                // userSettingAdjstTEXTSize, userSettingColor,
                                // userSettingFontScroll, userSettingLayoutPosition and
                                // userSettingLW are checked the same way.
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.malti_able)) != null) {
                                    i = R.id.poster_interaction_rl;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.poster_interaction_rl);
                                    if (relativeLayout != null) {
                                        i = R.id.radioAlignCenter;
                                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.radioAlignCenter);
                                        if (imageView2 != null) {
                                            i = R.id.radioAlignLeft;
                                            ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.radioAlignLeft);
                                            if (imageView3 != null) {
                                                i = R.id.previewText;
                                                TextView textView = ViewBindings.findChildViewById(inflate, R.id.previewText);
                                                if (textView != null) {
                                                    i = R.id.shadow;
                                                    RecyclerView recyclerView4 = ViewBindings.findChildViewById(inflate, R.id.shadow);
                                                    if (recyclerView4 != null) {
                                                        i = R.id.style;
                                                        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.style);
                                                        if (linearLayout != null) {
                                                            i = R.id.txtUserInteractionComponetn;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.txtUserInteractionComponetn)) != null) {
                                                                i = R.id.userSettingAdjstLiSHADOW;
                                                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstLiSHADOW);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.userSettingAdjstLiTOP;
                                                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstLiTOP);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.userSettingAdjstLiY;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstLiY)) != null) {
                                                                            i = R.id.userSettingAdjstLiZ;
                                                                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstLiZ);
                                                                            if (constraintLayout2 != null) {
                                                                                i = R.id.userSettingAdjstLinear;
                                                                                LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstLinear);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.userSettingAdjstSeekSHADOW;
                                                                                    AppCompatSeekBar appCompatSeekBar = ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstSeekSHADOW);
                                                                                    if (appCompatSeekBar != null) {
                                                                                        i = R.id.userSettingAdjstTEXTSize;
                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.userSettingAdjstTEXTSize)) != null) {
                                                                                            // The cast requires the layout root to be a
                                                                                            // ConstraintLayout; any other root type throws
                                                                                            // ClassCastException here.
                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                                                                            // i is not updated before this lookup or the three
                                                                                            // presence checks at 177 to 179. Their else branches
                                                                                            // near the end assign i after the fact, so the
                                                                                            // thrown message still names the view that failed.
                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.userSettingColor)) != null) {
                                                                                                i = R.id.userSettingFONT;
                                                                                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, R.id.userSettingFONT);
                                                                                                if (linearLayout4 != null) {
                                                                                                    if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.userSettingFontScroll)) != null) {
                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.userSettingLayoutPosition)) != null) {
                                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.userSettingLW)) != null) {
                                                                                                                i = R.id.userSettingNeon;
                                                                                                                ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.userSettingNeon);
                                                                                                                if (imageView4 != null) {
                                                                                                                    i = R.id.userSettingNeonSeekBar;
                                                                                                                    AppCompatSeekBar appCompatSeekBar2 = ViewBindings.findChildViewById(inflate, R.id.userSettingNeonSeekBar);
                                                                                                                    if (appCompatSeekBar2 != null) {
                                                                                                                        // The arguments are positional: the root comes
                                                                                                                        // first, then the kept views in lookup order. Adding
                                                                                                                        // or reordering a lookup means matching the
                                                                                                                        // ShowFrameImagesBinding constructor's parameter
                                                                                                                        // order.
                                                                                                                        binding = new ShowFrameImagesBinding(constraintLayout3, frameLayout, imageView, recyclerView, recyclerView2, recyclerView3, zoomageView, relativeLayout, imageView2, imageView3, textView, recyclerView4, linearLayout, linearLayout2, constraintLayout, constraintLayout2, linearLayout3, appCompatSeekBar, linearLayout4, imageView4, appCompatSeekBar2);
                                                                                                                        // The activity shows exactly the inflated tree the
                                                                                                                        // binding was built from, so binding fields refer to
                                                                                                                        // on-screen views.
                                                                                                                        setContentView(constraintLayout3);
                                                                                                                        // The lookup must follow setContentView, because
                                                                                                                        // before that the activity has no content in which
                                                                                                                        // to find editor_toolbar.
                                                                                                                        View findViewById = findViewById(R.id.editor_toolbar);
                                                                                                                        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(13);
                                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById, insetsHandler);

                                                                                                                        new Handler();
                                                                                                                        // The banner ad loads into the btnSelectText
                                                                                                                        // FrameLayout at the standard banner size.
                                                                                                                        AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()), binding.btnSelectText, this, AdSize.BANNER);
                                                                                                                        BaseSplashActivity.maybeShowInterstitial(this);
                                                                                                                        // Runs during onCreate, so the text dialog appears
                                                                                                                        // as soon as the screen opens. It also assigns
                                                                                                                        // interstitialDialog, which onPause relies on.
                                                                                                                        showTextDialog();
                                                                                                                        ArrayList arrayList = new ArrayList<>();
                                                                                                                        tabTitles = arrayList;
                                                                                                                        arrayList.add("Format");
                                                                                                                        tabTitles.add("Fonts");
                                                                                                                        tabTitles.add("Color");
                                                                                                                        tabTitles.add("Neon");
                                                                                                                        tabTitles.add("Shadow");
                                                                                                                        tabTitles.add("Position");
                                                                                                                        // A FrameTouchListener with mode 1 covers the whole
                                                                                                                        // window's root view. textView gets the same class
                                                                                                                        // with mode 0 near the end of onCreate.
                                                                                                                        getWindow().getDecorView().getRootView().setOnTouchListener(new FrameTouchListener(this, 1));
                                                                                                                        // FrameClickListener modes in this file map as
                                                                                                                        // follows: 0 radioAlignLeft, 1 the dialog's done
                                                                                                                        // button, 2 userSettingFONT, 3
                                                                                                                        // userSettingAdjstSeekSHADOW, 4
                                                                                                                        // userSettingAdjstLinear, 5
                                                                                                                        // userSettingAdjstLiSHADOW, 6 style, 7
                                                                                                                        // btnEraseAdjust.
                                                                                                                        binding.userSettingFONT.setOnClickListener(new FrameClickListener(this, 2));
                                                                                                                        // The drawable resource ID comes from the
                                                                                                                        // "intentForimage" extra, defaulting to 0 when
                                                                                                                        // absent; the image is loaded at 950 by 950 pixels
                                                                                                                        // and handed to FrameImageTarget.
                                                                                                                        RequestBuilder glideRequest = Glide.with(this).asBitmap().override(950, 950).load(getIntent().getIntExtra("intentForimage", 0));
                                                                                                                        // Glide loads asynchronously, so FrameImageTarget
                                                                                                                        // receives the 950 by 950 bitmap after onCreate has
                                                                                                                        // returned, not during it.
                                                                                                                        glideRequest.into(new FrameImageTarget(this));
                                                                                                                        // This seek bar has both a click listener with mode
                                                                                                                        // 3 and, further down, a change listener with mode
                                                                                                                        // 0.
                                                                                                                        binding.userSettingAdjstSeekSHADOW.setOnClickListener(new FrameClickListener(this, 3));
                                                                                                                        ArrayList<String> arrayList2 = new ArrayList<>();
                                                                                                                        styleNames = arrayList2;
                                                                                                                        // Sixteen identical entries go in, giving indices 0
                                                                                                                        // to 15.
                                                                                                                        arrayList2.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        styleNames.add("Style");
                                                                                                                        ArrayList arrayList3 = styleNames;
                                                                                                                        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(1);
                                                                                                                        // -1 lies outside the 0 to 15 index range of
                                                                                                                        // styleNames, so the adapter starts with no position
                                                                                                                        // equal to any item.
                                                                                                                        fontPickerAdapter.selectedPosition = -1;
                                                                                                                        fontPickerAdapter.items = arrayList3;
                                                                                                                        fontPickerAdapter.context = this;
                                                                                                                        // colorList is a single horizontal scrolling row
                                                                                                                        // showing the style labels, not in reverse order.
                                                                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                                                                        binding.colorList.setLayoutManager(linearLayoutManager);
                                                                                                                        binding.colorList.setAdapter(fontPickerAdapter);
                                                                                                                        ArrayList<Integer> arrayList4 = new ArrayList<>();
                                                                                                                        iconResIds = arrayList4;
                                                                                                                        // Five IDs are added, giving indices 0 to 4 in the
                                                                                                                        // order shown.
                                                                                                                        arrayList4.add(Integer.valueOf(2131230986));
                                                                                                                        iconResIds.add(Integer.valueOf(2131230992));
                                                                                                                        iconResIds.add(Integer.valueOf(2131230994));
                                                                                                                        iconResIds.add(Integer.valueOf(2131230995));
                                                                                                                        iconResIds.add(Integer.valueOf(2131231002));
                                                                                                                        ArrayList arrayList5 = iconResIds;
                                                                                                                        FontAdapter fontAdapter = new FontAdapter(1);
                                                                                                                        // selectedOption -1 matches none of the indices 0 to
                                                                                                                        // 4, and the four text-decoration flags all start
                                                                                                                        // off.
                                                                                                                        fontAdapter.selectedOption = -1;
                                                                                                                        fontAdapter.boldEnabled = false;
                                                                                                                        fontAdapter.italicEnabled = false;
                                                                                                                        fontAdapter.underlineEnabled = false;
                                                                                                                        fontAdapter.strikeEnabled = false;
                                                                                                                        fontAdapter.items = arrayList5;
                                                                                                                        fontAdapter.context = this;
                                                                                                                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                                                                        binding.fontsRv.setLayoutManager(linearLayoutManager2);
                                                                                                                        binding.fontsRv.setAdapter(fontAdapter);
                                                                                                                        // The color order in this resource array is the
                                                                                                                        // order the grid shows. No color is added or removed
                                                                                                                        // in code.
                                                                                                                        int[] colors = getResources().getIntArray(2130903042);
                                                                                                                        ColorGridAdapter adapter = new ColorGridAdapter(1);
                                                                                                                        adapter.colors = colors;
                                                                                                                        adapter.context = this;
                                                                                                                        // A span count of 1 with horizontal orientation
                                                                                                                        // gives a grid of exactly one row, so the colors
                                                                                                                        // scroll sideways like a list.
                                                                                                                        binding.color.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
                                                                                                                        binding.color.setAdapter(adapter);
                                                                                                                        ArrayList<Integer> arrayList6 = new ArrayList<>();
                                                                                                                        swatchResIds = arrayList6;
                                                                                                                        // Eight IDs are added in this sequence; the adapter
                                                                                                                        // sees them in insertion order, not numeric order.
                                                                                                                        arrayList6.add(Integer.valueOf(2131231056));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231049));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231050));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231051));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231052));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231054));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231055));
                                                                                                                        swatchResIds.add(Integer.valueOf(2131231053));
                                                                                                                        ImageAdapter imageAdapter = new ImageAdapter(1);
                                                                                                                        imageAdapter.items = swatchResIds;
                                                                                                                        imageAdapter.context = this;
                                                                                                                        binding.shadow.setAdapter(imageAdapter);
                                                                                                                        // Modes 4 to 7 distinguish the panel buttons that
                                                                                                                        // share FrameClickListener. See the mapping above
                                                                                                                        // the userSettingFONT listener.
                                                                                                                        binding.userSettingAdjstLinear.setOnClickListener(new FrameClickListener(this, 4));
                                                                                                                        binding.userSettingAdjstLiSHADOW.setOnClickListener(new FrameClickListener(this, 5));
                                                                                                                        binding.style.setOnClickListener(new FrameClickListener(this, 6));
                                                                                                                        binding.btnEraseAdjust.setOnClickListener(new FrameClickListener(this, 7));
                                                                                                                        // The two seek bars share the FrameSeekBarListener class
                                                                                                                        // and are told apart by the mode argument: 1 for
                                                                                                                        // neon, 0 for shadow.
                                                                                                                        binding.userSettingNeonSeekBar.setOnSeekBarChangeListener(new FrameSeekBarListener(this, 1));

                                                                                                                        binding.userSettingAdjstSeekSHADOW.setOnSeekBarChangeListener(new FrameSeekBarListener(this, 0));
                                                                                                                        // The extra is read a second time with the same key
                                                                                                                        // and default as the Glide request, so imageResId
                                                                                                                        // equals the ID loaded there.
                                                                                                                        imageResId = getIntent().getIntExtra("intentForimage", 0);

                                                                                                                        binding.imageView.setImageResource(imageResId);
                                                                                                                        ImageScaleListener gestureListener = new ImageScaleListener(1);
                                                                                                                        // The detector only turns the events it is given
                                                                                                                        // into scale callbacks on ImageScaleListener; it
                                                                                                                        // listens to nothing by itself.
                                                                                                                        scaleDetector = new ScaleGestureDetector(this, gestureListener);
                                                                                                                        binding.textView.setOnTouchListener(new FrameTouchListener(this, 0));
                                                                                                                        binding.radioAlignLeft.setOnClickListener(new FrameClickListener(this, 0));
                                                                                                                        // Returning here skips the throw below; the throw is
                                                                                                                        // reached only when some lookup returned null.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                    // The else branches from here down give i the ID of
                                                                                                                    // the check that failed when it was not set before
                                                                                                                    // that check. For example, a missing
                                                                                                                    // userSettingColor leaves i at
                                                                                                                    // userSettingAdjstTEXTSize until the assignment
                                                                                                                    // below corrects it.
                                                                                                                    i = R.id.userSettingNeonSeekBar;
                                                                                                                } else {
                                                                                                                    i = R.id.userSettingNeon;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.userSettingLW;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.userSettingLayoutPosition;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.userSettingFontScroll;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.userSettingFONT;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.userSettingColor;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. A missing fonts_rv, for
        // instance, yields a message ending in ":id/fonts_rv".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Pausing closes the text dialog if it is up. The null check covers a pause before
     * showTextDialog has assigned the field, and isShowing skips dismiss when the dialog is
     * already closed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (interstitialDialog != null && interstitialDialog.isShowing()) {
            interstitialDialog.dismiss();
        }
    }

    /**
     * Resets the picker flag on every resume. Because onActivityResult runs first, a flag set
     * there is cleared here right after.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppControllerBaby.returnedFromPicker = false;
    }

    /**
     * Builds and shows the text-entry dialog. Cancel is wired to DismissClickListener, Done to
     * FrameClickListener mode 1, and typing to TextWatcherAdapter mode 2. Each call overwrites
     * interstitialDialog without dismissing any dialog it held before.
     */
    public final void showTextDialog() {
        // Inflated with a null root because AlertDialog.Builder.setView supplies the parent later.
        View dialogView = LayoutInflater.from(this).inflate(2131558474, null);
        TextView btncancel = dialogView.findViewById(R.id.cancel);
        TextView btnSave = dialogView.findViewById(R.id.done);
        EditText editText = dialogView.findViewById(R.id.editTextName);
        btncancel.setOnClickListener(new DismissClickListener(1));
        btnSave.setOnClickListener(new FrameClickListener(this, 1));
        editText.addTextChangedListener(new TextWatcherAdapter(this, 2));
        interstitialDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();
        interstitialDialog.show();
        // The dialog stays cancelable, so a back press or an outside touch closes it without going
        // through Done.
        interstitialDialog.setCancelable(true);
    }

    /**
     * Writes the bitmap as a PNG into the given directory, which must already exist. If it does
     * not, FileOutputStream throws FileNotFoundException, an IOException, and the catch reports it
     * in a toast. Success and failure are both reported only through toasts.
     */
    public final void saveBitmapToGallery(File directory, Bitmap foregroundBitmap) {
        try {
            // The file name is "Insta_" followed by the current epoch milliseconds. Two saves in
            // the same millisecond target the same file, and the second overwrites the first.
            String fileName = "Insta_" + System.currentTimeMillis() + ".png";

            File file = new File(directory, fileName);
            // PNG bytes under the ".png" name; the stream is closed even when a write throws.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                foregroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // The explicit flush pushes buffered bytes out before try-with-resources closes
                // the stream.
                fos.flush();
            }

            String[] paths = new String[]{file.getAbsolutePath()};
            // Scanning is asynchronous, and ScanCompletedListener is called when it finishes. The
            // null MIME-type array lets the scanner infer the type from the ".png" extension.
            MediaScannerConnection.scanFile(this, paths, null, new ScanCompletedListener(1));
            // The success toast appears as soon as the scan is requested, before the scanner has
            // indexed the file.
            Toast.makeText(this, "Saved Image to gallery", Toast.LENGTH_SHORT).show();
            // Reached only after a successful write. On an IOException the frameView's
            // drawing-cache setting is left unchanged.
            binding.frameView.setDrawingCacheEnabled(false);

        } catch (IOException e) {
            // If the exception has no message, string concatenation inserts "null", giving "Failed
            // to save image: null".
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Private access to the framework's default back handling, which skips this class's
     * confirmation-dialog override. Only goBack calls it.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
