/*
 * Runs the screen where the user places text over a chosen image, styles it and saves the result
 * as a PNG. onCreate inflates the view binding, pads the root for system bars, requests a banner
 * ad and possibly an interstitial, opens the text-entry dialog, then fills the id and label lists
 * that feed several horizontal recyclers. Most interaction is delegated to listener objects built
 * with this activity and an int code that tells instances of the same class apart. The dialog is
 * stored in the inherited interstitialDialog field, which onPause dismisses if it is still
 * showing.
 */
package com.rennerel.dp_maker;

import app.sylevia.adapters.ColorGridAdapter;
import app.sylevia.adapters.FontAdapter;
import app.sylevia.adapters.FontPickerAdapter;
import app.sylevia.adapters.ImageAdapter;

import ads.BaseSplashActivity;

import databinding.ActivityShowDpImageBinding;

import com.google.android.gms.ads.AdRequest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.TextWatcherAdapter;

import app.listeners.DialogDismissListener;
import app.listeners.DismissClickListener;
import app.listeners.DpImageClickListener;
import app.listeners.DpImageSeekBarListener;
import app.listeners.DpImageTouchListener;
import app.listeners.ImageScaleListener;
import app.listeners.ScanCompletedListener;

public class ShowDpImage extends BaseSplashActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityShowDpImageBinding binding;

    /**
     * Drawable resource ids handed to FontAdapter; onCreate fills it with five entries.
     */
    public ArrayList<Integer> iconIds;
    /**
     * Resource ids shown by the clock recycler; onCreate fills it with one of two sets depending
     * on an intent extra.
     */
    public ArrayList<Integer> clockIds;
    public ArrayList<String> formatTabs;
    public ArrayList<String> styleTabs;
    public float pinchStartScale;
    public float pinchScale;
    /**
     * Created in onCreate after the views are bound, so it is null before then.
     */
    public ScaleGestureDetector scaleDetector;

    @Override
    public final void onBackPressed() {
        // Leaving the screen needs confirmation: only the Yes button calls the superclass handler,
        // so choosing No keeps the activity open.
        new AlertDialog.Builder(ShowDpImage.this)
                .setMessage("Are you sure you want to go back?")
                .setNegativeButton("No", new DialogDismissListener(0))
                .setPositiveButton("Yes", (dialog, which) -> {
                    // Inside a lambda, super still refers to the activity's superclass, so this
                    // runs the default back behaviour rather than re-entering this override.
                    super.onBackPressed();
                }).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The binding must exist before any binding field is used and before
        // findViewById(R.id.main) can find the inflated root.
        binding = ActivityShowDpImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled the content draws behind the system bars, so the root is
        // padded by their insets; returning the insets unconsumed lets child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Handler splashHandler = new Handler();
        AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()), binding.adContainer, this, AdSize.BANNER);
        // Inherited helper that decides whether to show a full-screen ad at this point.
        maybeShowInterstitial(ShowDpImage.this);

        // The text dialog opens at once, before the rest of the screen is wired; it assigns
        // interstitialDialog, which onPause relies on.
        showTextInputDialog();
        // Six tab labels in a fixed order.
        formatTabs = new ArrayList<>();
        formatTabs.add("Format");
        formatTabs.add("Fonts");
        formatTabs.add("Color");
        formatTabs.add("Neon");
        formatTabs.add("Shadow");
        formatTabs.add("Position");

        getWindow().getDecorView().getRootView().setOnTouchListener(new DpImageTouchListener(this, 0));

        binding.editTextButton.setOnClickListener(new DpImageClickListener(this, 2));

        // Sixteen identical labels: the adapter draws one item per entry, so the count sets how
        // many style choices appear.
        styleTabs = new ArrayList<>();
        styleTabs.add("Style");
        styleTabs.add("Style");

        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");
        styleTabs.add("Style");

        FontPickerAdapter styleAdapter = new FontPickerAdapter(styleTabs, this);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.styleRecycler.setLayoutManager(horizontalLayoutManager);
        binding.styleRecycler.setAdapter(styleAdapter);


        iconIds = new ArrayList<>();
        iconIds.add(2131230986);
        iconIds.add(2131230992);
        iconIds.add(2131230994);
        iconIds.add(2131230995);
        iconIds.add(2131231002);


        FontAdapter fontAdapter = new FontAdapter(iconIds, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.fontRecycler.setLayoutManager(linearLayoutManager);
        binding.fontRecycler.setAdapter(fontAdapter);

        // Integer colour array read from resources; each entry becomes one cell in
        // ColorGridAdapter.
        int[] colors = getResources().getIntArray(2130903042);

        ColorGridAdapter colorTabsAdapter = new ColorGridAdapter(this, colors);

        // A span count of 1 in horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager formatLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        binding.colorRecycler.setLayoutManager(formatLayoutManager);
        binding.colorRecycler.setAdapter(colorTabsAdapter);


        // When the extra is missing this defaults to false, so the ten-item set below is used.
        boolean isLargeClock = getIntent().getBooleanExtra("isLargeClockSelected", false);
        clockIds = new ArrayList<>();
        if (isLargeClock) {
            List<Integer> list = Arrays.asList(2131231111, 2131231122, 2131231123,
                    2131231124, 2131231125, 2131231126, 2131231127,
                    2131231120, 2131231129, 2131231112, 2131231113, 2131231114,
                    2131231115, 2131231128, 2131231117, 2131231118, 2131231119,
                    2131231116);
            clockIds = new ArrayList<>(list);

            // Reversing makes the last id in the list appear first, so the 18 items show from the
            // last id to the first.
            Collections.reverse(clockIds);
        } else {
            clockIds.add(2131231212);
            clockIds.add(2131231214);
            clockIds.add(2131231215);
            clockIds.add(2131231216);
            clockIds.add(2131231217);
            clockIds.add(2131231218);
            clockIds.add(2131231219);
            clockIds.add(2131231220);
            clockIds.add(2131231221);
            clockIds.add(2131231213);
        }


        // Items and context are assigned straight after construction and before setAdapter, so the
        // adapter has its data when the recycler first lays out.
        ImageAdapter imageAdapter = new ImageAdapter(2);
        imageAdapter.items = clockIds;
        imageAdapter.context = this;
        binding.clockRecycler.setAdapter(imageAdapter);


        // Codes 3, 4 and 5 tell the three option panels apart within the shared click listener
        // class; save, back, the dialog's done button and the edit button use 0, 6, 1 and 2.
        binding.clockOptionLayout.setOnClickListener(new DpImageClickListener(this, 3));
        binding.textOptionLayout.setOnClickListener(new DpImageClickListener(this, 4));
        binding.styleOptionLayout.setOnClickListener(new DpImageClickListener(this, 5));

        binding.saveImage.setOnClickListener(new DpImageClickListener(this, 0));


        // Codes 0 and 1 let one seek bar listener class tell the two bars apart.
        binding.primarySeekBar.setOnSeekBarChangeListener(new DpImageSeekBarListener(this, 0));
        binding.secondarySeekBar.setOnSeekBarChangeListener(new DpImageSeekBarListener(this, 1));


        // The image resource id comes from the launching intent; 0 is passed through when the
        // extra is absent.
        int intentImage = getIntent().getIntExtra("intentForimage", 0);
        binding.dpImage.setImageResource(intentImage);


        scaleDetector = new ScaleGestureDetector(this, new ImageScaleListener(0));
        binding.textView.setOnTouchListener(new DpImageTouchListener(this, 1));

        binding.backButton.setOnClickListener(new DpImageClickListener(this, 6));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the shared static ad flag whenever the screen returns to the foreground.
        AppControllerBaby.isAdShowing = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The field may still be null or already closed, so the dialog is dismissed only when it
        // exists and is showing, which keeps it from outliving the paused activity's window.
        if (interstitialDialog != null && interstitialDialog.isShowing()) {
            interstitialDialog.dismiss();
        }

    }


    public final void showTextInputDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated without a parent because AlertDialog supplies its own container
        // through setView.
        View dialogView = inflater.inflate(2131558474, null);

        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView done = dialogView.findViewById(R.id.done);

        EditText name = dialogView.findViewById(R.id.editTextName);


        cancel.setOnClickListener(new DismissClickListener(0));
        done.setOnClickListener(new DpImageClickListener(this, 1));
        name.addTextChangedListener(new TextWatcherAdapter(this, 1));


        // Storing the dialog in interstitialDialog replaces whatever that field held before, so
        // only this newest dialog is dismissed in onPause.
        interstitialDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .create();

        interstitialDialog.show();
        // Applied after show; it lets the back button dismiss the dialog.
        interstitialDialog.setCancelable(true);
    }

    /**
     * Writes the bitmap into the directory pictureFile as Insta_<current millis>.png. The
     * directory must already exist; otherwise opening the stream throws an IOException, which
     * leads to the failure toast.
     */
    public final void saveBitmap(File pictureFile, Bitmap bitmap) {
        String fileName = "Insta_" + System.currentTimeMillis() + ".png";
        File file = new File(pictureFile, fileName);


        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Asks the media scanner to index the new file so gallery apps can list it; the scan
            // runs asynchronously and reports to ScanCompletedListener.
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new ScanCompletedListener(0)
            );

            Toast.makeText(this, "Saved Image to gallery", Toast.LENGTH_SHORT).show();
            // Turning off the drawing cache happens only on success; if writing fails the catch
            // block skips it.
            binding.dpView.setDrawingCacheEnabled(false);
        } catch (IOException e) {
            // The exception message is appended so the user sees why the save failed.
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
