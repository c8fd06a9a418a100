/*
 * Edits a text caption laid over a background image and saves the finished picture. onCreate
 * checks that the layout has every view it needs, wraps them in the binding, starts the banner and
 * interstitial ads, opens the text-entry dialog and then fills the style, format, color and
 * sticker pickers. The editing work happens in listener objects: each gets this activity, or just
 * a mode number, and works through the public fields binding and scaleDetector. The entry dialog
 * is kept in the shared static BaseSplashActivity.interstitialDialog, which onPause dismisses.
 * Back presses ask for confirmation first.
 */
package com.rennerel.dp_maker;

import app.sylevia.adapters.ColorGridAdapter;
import app.sylevia.adapters.FontAdapter;
import app.sylevia.adapters.FontPickerAdapter;
import app.sylevia.adapters.ImageAdapter;

import ads.BaseSplashActivity;

import databinding.ShowRomanticBinding;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.applovin.impl.sdk.ad.WindowInsetsHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.core.TextWatcherAdapter;

import callbacks.ActivityDialogListener;

import app.listeners.DismissClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.RomanticClickListener;
import app.listeners.RomanticSeekBarListener;
import app.listeners.RomanticTouchListener;
import app.listeners.ImageScaleListener;
import app.listeners.ScanCompletedListener;

public class ShowRomantic extends BaseSplashActivity {

    /**
     * Zero, used as the mode number for several listeners and as the fallback when the intent has
     * no background image id.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Assigned once in onCreate, only after every required view has been found; the listeners are
     * all created after this assignment, so they see a filled binding.
     */
    public ShowRomanticBinding binding;
    public float offsetX;
    public float offsetY;
    /**
     * Null until near the end of onCreate, where it is built with its own ImageScaleListener; it
     * is public so code outside this class can reach it.
     */
    public ScaleGestureDetector scaleDetector;

    /**
     * Six labels in this fixed order: Format, Fonts, Color, Neon, Shadow, Position.
     */
    public ArrayList tabTitles;
    /**
     * Handed as-is to the style picker's adapter, so its size is the number of rows that picker
     * shows.
     */
    public ArrayList styleNames;
    /**
     * Drawable resource ids for the format picker, five entries in the order they are added.
     */
    public ArrayList formatIcons;
    /**
     * Drawable resource ids for the sticker picker, ten entries in the order they are added.
     */
    public ArrayList stickerIcons;

    // Lets other classes run the default back navigation of this screen
    public static void goBack(ShowRomantic romantic) {
        // Goes through the private bridge because super.onBackPressed can only be called from
        // inside this class; calling romantic.onBackPressed instead would run the override below
        // and show the confirmation dialog again.
        romantic.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called before setContentView so the content is laid out edge to edge; the window insets
        // listener installed further down then deals with the system bar areas.
        EdgeToEdge.enable(this);

        // Every required view is looked up; the first missing one ends in the exception below
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // missingId is set to the next id before each lookup, so when a lookup returns null the
        // nested ifs fall straight through to the throw at the end with that id still in place.
        int missingId = 2131361794;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131361794);
        if (adContainer != null) {
            missingId = 2131361797;
            ImageView backButton = ViewBindings.findChildViewById(view, 2131361797);
            if (backButton != null) {
                missingId = 2131361799;
                RecyclerView colorRecycler = ViewBindings.findChildViewById(view, 2131361799);
                if (colorRecycler != null) {
                    missingId = 2131361807;
                    RecyclerView styleRecycler = ViewBindings.findChildViewById(view, 2131361807);
                    if (styleRecycler != null) {
                        missingId = 2131361809;
                        RecyclerView formatRecycler = ViewBindings.findChildViewById(view, 2131361809);
                        if (formatRecycler != null) {
                            missingId = 2131361816;
                            // Views looked up only in a cast test like this one are required to
                            // exist but are not kept or passed to the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131361816) != null) {
                                missingId = 2131361826;
                                RelativeLayout contentLayout = ViewBindings.findChildViewById(view, 2131361826);
                                if (contentLayout != null) {
                                    missingId = 2131361838;
                                    ImageView backgroundImage = ViewBindings.findChildViewById(view, 2131361838);
                                    if (backgroundImage != null) {
                                        missingId = 2131361840;
                                        ImageView doneButton = ViewBindings.findChildViewById(view, 2131361840);
                                        if (doneButton != null) {
                                            missingId = 2131361844;
                                            TextView movableText = ViewBindings.findChildViewById(view, 2131361844);
                                            if (movableText != null) {
                                                missingId = 2131362008;
                                                RecyclerView stickerRecycler = ViewBindings.findChildViewById(view, 2131362008);
                                                if (stickerRecycler != null) {
                                                    missingId = 2131362055;
                                                    LinearLayout textOption = ViewBindings.findChildViewById(view, 2131362055);
                                                    if (textOption != null) {
                                                        missingId = 2131362059;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362059) != null) {
                                                            missingId = 2131362155;
                                                            LinearLayout stickerOption = ViewBindings.findChildViewById(view, 2131362155);
                                                            if (stickerOption != null) {
                                                                missingId = 2131362159;
                                                                ConstraintLayout toolsPanel = ViewBindings.findChildViewById(view, 2131362159);
                                                                if (toolsPanel != null) {
                                                                    missingId = 2131362161;
                                                                    LinearLayout saveOption = ViewBindings.findChildViewById(view, 2131362161);
                                                                    if (saveOption != null) {
                                                                        missingId = 2131362216;
                                                                        AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(view, 2131362216);
                                                                        if (sizeSeekBar != null) {
                                                                            missingId = 2131362222;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362222) != null) {
                                                                                // The inflated root itself must be a
                                                                                // ConstraintLayout; this cast is not null-checked,
                                                                                // because inflate either returns the root or throws.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                // From this lookup on, missingId is set in the else
                                                                                // branches after the failed test rather than before
                                                                                // the lookup; in both styles the throw sees the id
                                                                                // that failed.
                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                                                                    ConstraintLayout editorCanvas = ViewBindings.findChildViewById(view, 2131362383);
                                                                                    if (editorCanvas != null) {
                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362421) != null) {
                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362422) != null) {
                                                                                                ImageView editButton = ViewBindings.findChildViewById(view, 2131362440);
                                                                                                if (editButton != null) {
                                                                                                    AppCompatSeekBar alphaSeekBar = ViewBindings.findChildViewById(view, 2131362496);
                                                                                                    if (alphaSeekBar != null) {
                                                                                                        // Only the views held in local variables reach the
                                                                                                        // binding; the ones checked by presence alone are
                                                                                                        // dropped here.
                                                                                                        this.binding = new ShowRomanticBinding(rootLayout, adContainer, backButton,
                                                                                                                colorRecycler, styleRecycler, formatRecycler, contentLayout,
                                                                                                                backgroundImage, doneButton, movableText, stickerRecycler,
                                                                                                                textOption, stickerOption, toolsPanel, saveOption, sizeSeekBar,
                                                                                                                editorCanvas, editButton, alphaSeekBar);
                                                                                                        // The checked root becomes the screen's content, so
                                                                                                        // the views in the binding are the ones the user
                                                                                                        // sees.
                                                                                                        setContentView(rootLayout);

                                                                                                        // findViewById only works here because
                                                                                                        // setContentView has already run; before it the
                                                                                                        // lookup would return null.
                                                                                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362229), new WindowInsetsHandler(14));
                                                                                                        android.os.Handler handler = new Handler();
                                                                                                        // The banner is placed in the ad container that the
                                                                                                        // lookups above proved to exist.
                                                                                                        AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()), this.binding.adContainer, this, AdSize.BANNER);
                                                                                                        // Static helper of the base activity, given this
                                                                                                        // activity.
                                                                                                        BaseSplashActivity.maybeShowInterstitial(this);

                                                                                                        // The entry dialog is opened before the pickers
                                                                                                        // below are filled; the rest of onCreate still runs
                                                                                                        // while it is on screen, since show does not block.
                                                                                                        showTextInputDialog();

                                                                                                        // A fresh list is built on every onCreate, so a
                                                                                                        // recreated activity does not add the labels twice.
                                                                                                        tabTitles = new ArrayList();
                                                                                                        tabTitles.add("Format");
                                                                                                        tabTitles.add("Fonts");
                                                                                                        tabTitles.add("Color");
                                                                                                        tabTitles.add("Neon");
                                                                                                        tabTitles.add("Shadow");
                                                                                                        tabTitles.add("Position");

                                                                                                        View rootView = getWindow().getDecorView().getRootView();
                                                                                                        // The window's root view and the caption share
                                                                                                        // RomanticTouchListener, told apart by mode: 0 here
                                                                                                        // for the whole window, 1 for the caption further
                                                                                                        // down.
                                                                                                        rootView.setOnTouchListener(new RomanticTouchListener(this, DEFAULT_INT));

                                                                                                        // RomanticClickListener serves seven controls, each
                                                                                                        // with its own mode number: 0 done button, 1 dialog
                                                                                                        // Apply, 2 edit button, 3 save option, 4 sticker
                                                                                                        // option, 5 text option, 6 back button.
                                                                                                        this.binding.editButton.setOnClickListener(new RomanticClickListener(this, 2));

                                                                                                        // The list is created, stored in the field and then
                                                                                                        // filled through the field; both names point to the
                                                                                                        // same list, giving sixteen entries in all.
                                                                                                        ArrayList arrayList1 = new ArrayList();
                                                                                                        this.styleNames = arrayList1;
                                                                                                        arrayList1.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");
                                                                                                        this.styleNames.add("Style");

                                                                                                        ArrayList arrayList = this.styleNames;
                                                                                                        FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(0);
                                                                                                        // -1 matches no list index, so no row starts out as
                                                                                                        // the selected one.
                                                                                                        fontPickerAdapter.selectedPosition = -1;
                                                                                                        // The adapter keeps a reference to the field's list,
                                                                                                        // not a copy, so later changes to styleNames are
                                                                                                        // what it reads.
                                                                                                        fontPickerAdapter.items = arrayList;
                                                                                                        fontPickerAdapter.context = this;
                                                                                                        // Horizontal, not reversed: the first style sits at
                                                                                                        // the left and the row scrolls sideways.
                                                                                                        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                                                        this.binding.styleRecycler.setLayoutManager(layoutManager1);
                                                                                                        this.binding.styleRecycler.setAdapter(fontPickerAdapter);


                                                                                                        this.formatIcons = new ArrayList();
                                                                                                        // Ids are boxed with Integer.valueOf because the
                                                                                                        // list holds objects.
                                                                                                        this.formatIcons.add(Integer.valueOf(2131230986));

                                                                                                        this.formatIcons.add(Integer.valueOf(2131230992));
                                                                                                        this.formatIcons.add(Integer.valueOf(2131230994));
                                                                                                        this.formatIcons.add(Integer.valueOf(2131230995));
                                                                                                        this.formatIcons.add(Integer.valueOf(2131231002));

                                                                                                        ArrayList arrayList2 = this.formatIcons;
                                                                                                        FontAdapter fontAdapter = new FontAdapter(0);
                                                                                                        // Selection starts at -1, matching no index, and the
                                                                                                        // four text flags all start false, so the format
                                                                                                        // picker opens with nothing marked.
                                                                                                        fontAdapter.selectedOption = -1;
                                                                                                        fontAdapter.boldEnabled = false;
                                                                                                        fontAdapter.italicEnabled = false;
                                                                                                        fontAdapter.underlineEnabled = false;
                                                                                                        fontAdapter.strikeEnabled = false;
                                                                                                        fontAdapter.items = arrayList2;
                                                                                                        fontAdapter.context = this;
                                                                                                        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                                                        this.binding.formatRecycler.setLayoutManager(layoutManager);
                                                                                                        this.binding.formatRecycler.setAdapter(fontAdapter);

                                                                                                        // The colors come from the color_array resource as
                                                                                                        // ARGB ints, and the adapter holds that array
                                                                                                        // directly.
                                                                                                        int[] intArray = getResources().getIntArray(R.array.color_array);
                                                                                                        ColorGridAdapter colorGridAdapter = new ColorGridAdapter(0);
                                                                                                        colorGridAdapter.colors = intArray;
                                                                                                        colorGridAdapter.context = this;
                                                                                                        // Span count 1 in horizontal orientation gives a
                                                                                                        // single row of colors that scrolls sideways.
                                                                                                        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
                                                                                                        this.binding.colorPanel.setLayoutManager(layoutManager2);
                                                                                                        this.binding.colorPanel.setAdapter(colorGridAdapter);


                                                                                                        this.stickerIcons = new ArrayList();
                                                                                                        // The sticker ids are added one by one; the adapter
                                                                                                        // shows them in this insertion order.
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231212));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231214));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231215));

                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231216));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231217));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231218));

                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231219));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231220));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231221));
                                                                                                        this.stickerIcons.add(Integer.valueOf(2131231213));

                                                                                                        ArrayList arrayList4 = this.stickerIcons;
                                                                                                        ImageAdapter imageAdapter = new ImageAdapter(0);
                                                                                                        // Like the other adapters, this one gets its list
                                                                                                        // and context by direct field assignment after
                                                                                                        // construction.
                                                                                                        imageAdapter.items = arrayList4;
                                                                                                        imageAdapter.context = this;
                                                                                                        this.binding.stickerRecycler.setAdapter(imageAdapter);


                                                                                                        // The three option buttons and the back button use
                                                                                                        // modes 3 to 6 of the shared click listener.
                                                                                                        this.binding.saveOption.setOnClickListener(new RomanticClickListener(this, 3));
                                                                                                        this.binding.stickerOption.setOnClickListener(new RomanticClickListener(this, 4));
                                                                                                        this.binding.textOption.setOnClickListener(new RomanticClickListener(this, 5));
                                                                                                        this.binding.backButton.setOnClickListener(new RomanticClickListener(this, 6));

                                                                                                        // Mode 0 drives text size and mode 1 letter spacing,
                                                                                                        // through the same seek bar listener class.
                                                                                                        this.binding.alphaSeekBar.setOnSeekBarChangeListener(new RomanticSeekBarListener(this, DEFAULT_INT));
                                                                                                        this.binding.sizeSeekBar.setOnSeekBarChangeListener(new RomanticSeekBarListener(this, 1));

                                                                                                        // The background is a drawable resource id passed in
                                                                                                        // the intent under intentForimage; with no extra the
                                                                                                        // id is 0, which leaves the image view with no
                                                                                                        // drawable.
                                                                                                        this.binding.backgroundImage.setImageResource(getIntent().getIntExtra("intentForimage", DEFAULT_INT));

                                                                                                        // The scale listener gets only the mode number 2 and
                                                                                                        // no reference to this activity.
                                                                                                        this.scaleDetector = new ScaleGestureDetector(this, new ImageScaleListener(2));
                                                                                                        // The caption gets touch mode 1 of the same listener
                                                                                                        // class the window root uses with mode 0.
                                                                                                        this.binding.captionText.setOnTouchListener(new RomanticTouchListener(this, 1));
                                                                                                        // Mode 0 of the click listener is the done button.
                                                                                                        this.binding.doneButton.setOnClickListener(new RomanticClickListener(this, DEFAULT_INT));
                                                                                                        // The normal exit: returning here skips the throw
                                                                                                        // that ends the method when any view is missing.
                                                                                                        return;
                                                                                                    }
                                                                                                    // Reached only when every lookup succeeded except
                                                                                                    // the last seek bar.
                                                                                                    missingId = 2131362496;
                                                                                                } else {
                                                                                                    missingId = 2131362440;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = 2131362422;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = 2131362421;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = 2131362383;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131362260;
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
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message; it throws Resources.NotFoundException itself if the id is not a known resource.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Thrown out of onCreate, so the activity never finishes starting when the layout lacks a
        // required view.
        throw new NullPointerException(s);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The dialog is read from the static field shared through BaseSplashActivity, which
        // showTextInputDialog fills.
        Dialog dialog = BaseSplashActivity.interstitialDialog;
        // Only a dialog that is on screen is dismissed; the field keeps its reference either way,
        // so the next onPause checks it again.
        if (dialog != null && dialog.isShowing()) {
            BaseSplashActivity.interstitialDialog.dismiss();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clears the shared ad flag each time this screen comes back to the foreground.
        AppControllerBaby.isAdShowing = false;
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        // The override does not call super, so a back press alone never leaves the screen; leaving
        // depends on what the Yes listener does.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to go back?");
        DialogDismissListener noListener = new DialogDismissListener(2);
        // No gets a DialogDismissListener with mode 2 and no activity reference.
        builder.setNegativeButton("No", noListener);
        // Yes gets this activity and mode 5 of ActivityDialogListener.
        ActivityDialogListener yesListener = new ActivityDialogListener(this, 5);
        builder.setPositiveButton("Yes", yesListener);
        builder.create().show();
    }


    public final void showTextInputDialog() {
        // Inflated with a null parent because the dialog, not this activity's layout, becomes its
        // container.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);

        TextView cancel = inflate.findViewById(R.id.btnCancel);
        TextView apply = inflate.findViewById(R.id.btnApply);
        // Cancel gets a DismissClickListener with mode 2; Apply gets mode 1 of the shared
        // RomanticClickListener, the same class the other buttons use.
        cancel.setOnClickListener(new DismissClickListener(2));
        apply.setOnClickListener(new RomanticClickListener(this, 1));

        ((EditText) inflate.findViewById(R.id.textViewforDialog)).addTextChangedListener(new TextWatcherAdapter(this, 3));
        // Replaces whatever dialog the shared static field held before; onPause dismisses the one
        // stored here.
        BaseSplashActivity.interstitialDialog = new AlertDialog.Builder(this).setView(inflate).create();
        BaseSplashActivity.interstitialDialog.show();
        // Set after show, which still applies to the live dialog: back or an outside touch can
        // close it without Apply.
        BaseSplashActivity.interstitialDialog.setCancelable(true);
    }


    /**
     * Writes the bitmap as a PNG into the given directory, then has the media scanner index the
     * new file. The name is Insta_ followed by the current time in milliseconds, so two saves in
     * the same millisecond produce the same name and the second replaces the first.
     */
    public final void saveImageToGallery(File file, Bitmap bitmap) {
        String str = "Insta_" + System.currentTimeMillis() + ".png";
        File file2 = new File(file, str);
        // try-with-resources closes the stream on every path; a missing or unwritable directory
        // makes the constructor throw FileNotFoundException, an IOException, which lands in the
        // catch below.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            String absolutePath = file2.getAbsolutePath();
            // Passing null for the MIME types makes the scanner work the type out from the .png
            // extension; ScanCompletedListener with mode 2 receives the callback.
            MediaScannerConnection.scanFile(this, new String[]{absolutePath}, null, new ScanCompletedListener(2));
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, "Saved Image to gallery", 0).show();
            // Only the success path turns the capture view's drawing cache off; after an
            // IOException it stays as the caller left it.
            this.binding.captureView.setDrawingCacheEnabled(false);
        } catch (IOException e) {
            // The exception's message is shown as is after the fixed prefix.
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), 0).show();
        }
    }

    /**
     * Private bridge to the framework back behaviour, reachable from outside only through goBack.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
