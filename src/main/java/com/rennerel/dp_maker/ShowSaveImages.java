/*
 * Shows one saved image in a zoomable view and lets the user delete or share it. onCreate checks
 * that the layout has every required view, builds the binding, loads the banner and possibly an
 * interstitial ad, loads the image from the file path in the image extra with Glide, and attaches
 * SaveImagesClickListener to back, delete and share with modes 0, 1 and 2. deleteImage removes the
 * file at imagePath, reports the outcome in a toast and finishes the activity;
 * onRequestPermissionsResult calls it again once request 1 is granted.
 */
package com.rennerel.dp_maker;

import ads.BaseSplashActivity;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.jsibbold.zoomage.ZoomageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import bindings.SavedImageBinding;

import java.io.File;

import app.listeners.SaveImagesClickListener;

public class ShowSaveImages extends BaseSplashActivity {

    /**
     * Zero, used as the click listener mode for the back button.
     */
    public static final int DEFAULT_INT = 0;
    public SavedImageBinding binding;
    /**
     * File path read from the image extra; deleteImage needs it non-null, since new File throws
     * NullPointerException for a null path.
     */
    public String imagePath;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Every required view is looked up; the first missing one ends in the exception below
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // As in the other screens, missingId holds the id under test so the throw at the end names
        // the first view that is absent.
        int missingId = 2131361794;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131361794);
        if (adContainer != null) {
            missingId = 2131361797;
            ImageView backButton = ViewBindings.findChildViewById(view, 2131361797);
            if (backButton != null) {
                missingId = 2131361800;
                RelativeLayout deleteButton = ViewBindings.findChildViewById(view, 2131361800);
                if (deleteButton != null) {
                    missingId = 2131361816;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131361816) != null) {
                        missingId = 2131361834;
                        RelativeLayout shareButton = ViewBindings.findChildViewById(view, 2131361834);
                        if (shareButton != null) {
                            missingId = 2131361837;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131361837) != null) {
                                missingId = 2131361839;
                                ZoomageView zoomView = ViewBindings.findChildViewById(view, 2131361839);
                                if (zoomView != null) {
                                    missingId = 2131362136;
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362136) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        // From here the id is set in the else branch after the
                                        // failed test instead of before the lookup.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                            this.binding = new SavedImageBinding(rootLayout, adContainer, backButton, deleteButton, shareButton, zoomView);
                                            setContentView(rootLayout);

                                            // findViewById for the main id works only because
                                            // setContentView has just run.
                                            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new WindowInsetsHandler(15));

                                            AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()), this.binding.adContainer, this, AdSize.BANNER);
                                            maybeShowInterstitial(this);


                                            this.imagePath = getIntent().getStringExtra("image");
                                            // With no image extra nothing is loaded and the zoom
                                            // view stays empty.
                                            if (this.imagePath != null) {
                                                RequestManager requestManager = Glide.with(this);
                                                String str = this.imagePath;
                                                requestManager.getClass();
                                                requestManager.asDrawable().load(str).into(this.binding.zoomView);
                                            }
                                            ((ImageView) this.binding.backButton).setOnClickListener(new SaveImagesClickListener(this, DEFAULT_INT));
                                            ((RelativeLayout) this.binding.deleteButton).setOnClickListener(new SaveImagesClickListener(this, 1));
                                            ((RelativeLayout) this.binding.shareButton).setOnClickListener(new SaveImagesClickListener(this, 2));
                                            this.imagePath = getIntent().getStringExtra("image");
                                            if (this.imagePath != null) {
                                                RequestManager manager = Glide.with(this);
                                                String str2 = this.imagePath;
                                                manager.getClass();
                                                manager.asDrawable().load(str2).into(this.binding.zoomView);
                                            }
                                            return;
                                        }
                                        missingId = 2131362260;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Posts a toast for each outcome but always finishes the activity.
     */
    public final void deleteImage() {
        File file = new File(this.imagePath);
        // A missing file shows no toast and leaves the result unset; the method just finishes.
        if (file.exists()) {
            if (file.canWrite()) {
                if (file.delete()) {
                    Toast.makeText(this, "Image deleted", 0).show();
                    Intent intent = new Intent("android.intent.action.DELETE");
                    intent.putExtra("imageDeleted", true);
                    // -1 is RESULT_OK; the returned intent carries imageDeleted=true so the caller
                    // can tell a deletion happened.
                    setResult(-1, intent);
                } else {
                    Toast.makeText(this, "Failed to delete image", 0).show();
                }
            } else {
                Toast.makeText(this, "Insufficient permissions to delete the image", 0).show();
            }
        }
        // Runs on every path, success or failure, so this screen always closes after a delete
        // attempt.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Clears the shared ad flag each time this screen returns to the foreground.
        AppControllerBaby.isAdShowing = false;
    }

    @Override // androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1 is handled, and only the first result is checked; 0 is
        // PackageManager.PERMISSION_GRANTED. A denial or an empty result array does nothing.
        if (i == 1 && iArr.length > 0 && iArr[0] == 0) {
            deleteImage();
        }
    }

}
