/*
 * Shows a drawable resource, passed in the intent extra "intentForimage", in a zoomable view with
 * a banner ad, a toolbar icon and a bottom navigation bar. onCreate checks the required views,
 * builds a ShareBinding, asks for write permission when it is missing, and hands clicks and
 * navigation selections to listener classes defined elsewhere. saveImage writes a given bitmap as
 * a PNG into a given folder and registers it with the media scanner; this class does not call it
 * itself, so callers supply the folder and bitmap.
 */
package com.rennerel.dp_maker;

import ads.BaseSplashActivity;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.DialogClickListener;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.jsibbold.zoomage.ZoomageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.core.NotificationParams;

import sharing.ShareBinding;

import app.listeners.EmptyScanListener;

public class ShareAlpha extends BaseSplashActivity {
    public ShareBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        // Look up every required view; the first missing one is reported by id below.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // i holds the id being checked so the exception at the end names the missing view.
        int i = 2131361794;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, 2131361794);
        if (adFrame != null) {
            i = 2131361797;
            ImageView toolbarIcon = ViewBindings.findChildViewById(view, 2131361797);
            if (toolbarIcon != null) {
                i = 2131361816;
                if ((TextView) ViewBindings.findChildViewById(view, 2131361816) != null) {
                    i = 2131361838;
                    ZoomageView zoomView = ViewBindings.findChildViewById(view, 2131361838);
                    if (zoomView != null) {
                        i = 2131362013;
                        BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, 2131362013);
                        if (bottomNav != null) {
                            // The root must be a ConstraintLayout or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                this.binding = new ShareBinding(root, adFrame, toolbarIcon, zoomView, bottomNav);
                                setContentView(root);
                                // Must follow setContentView, since findViewById searches the
                                // content view.
                                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.linear_bancal), new WindowInsetsHandler(11));
                                AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()),this.binding.adContainer, this, AdSize.BANNER);

                                BaseSplashActivity.maybeShowInterstitial(this);
                                // Asks with request code 1 only when write access is missing; this
                                // class has no onRequestPermissionsResult, so nothing here reacts
                                // to the answer.
                                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)
                                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                                // The extra must hold a drawable resource id; 0 is used when the
                                // caller left it out.
                                this.binding.zoomageView.setImageResource(getIntent().getIntExtra("intentForimage", 0));

                                // Both listeners receive this activity and a fixed number that is
                                // passed on unchanged.
                                this.binding.toolbarIcon.setOnClickListener(new DialogClickListener(this, 9));

                                ((BottomNavigationView) this.binding.bottomNavigation).setOnNavigationItemSelectedListener(new NotificationParams(this,15));
                                // Only full success returns; any missing view falls through to the
                                // throw.
                                return;
                            }
                            i = 2131362260;
                        }
                    }
                }
            }
        }
        // Converts the last checked id to its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only resets the shared ad flag; the image comes from the intent once, in onCreate.
        AppControllerBaby.isAdShowing = false;
    }

    public final void saveImage(File file, Bitmap bitmap) {
        Exception e;
        // The name comes from the current time in milliseconds, for example 12345 gives
        // "image_12345.png"; two saves in the same millisecond get the same name and the second
        // replaces the first.
        String str = "image_" + System.currentTimeMillis() + ".png";
        File file2 = new File(file, str);
        // The try closes the stream even when compress or flush throws.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Scanning the new path lets gallery apps list the file without waiting for a full
            // media scan.
            MediaScannerConnection.scanFile(this, new String[]{file2.getAbsolutePath()}, null, new EmptyScanListener());
            Toast.makeText(this, "Image saved to gallery", 0).show();
        } catch (IOException e2) {
            e = e2;
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), 0).show();
        }
    }
}
