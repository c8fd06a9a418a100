/*
 * Shows every entry of the Pictures "/Love SyleVia" folder as a three-column grid under a banner
 * ad. onCreate checks the layout's required views, builds a FragmentStore binding, fills
 * imagePaths through loadImages and attaches an ImageAdapter over it. onResume and a child result
 * with code 1 reporting "imageDeleted" reload the list and attach a fresh ImageAdapter, so the
 * grid follows the folder. A granted permission with code 1 reloads imagePaths only.
 */
package com.rennerel.dp_maker;

import app.sylevia.adapters.ImageAdapter;

import store.FragmentStore;

import ads.BaseSplashActivity;

import sorting.FileComparator;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.SaveDpClickListener;

public class Save_Dp extends BaseSplashActivity {
    /**
     * Absolute paths in FileComparator(2) order; this same list is passed to every ImageAdapter
     * created in this class.
     */
    public final ArrayList imagePaths = new ArrayList();
    public FragmentStore binding;
    public File[] imageFiles;

    public Save_Dp() {
        // imageFiles stays null until loadImages finds the folder and listFiles succeeds.
        this.imageFiles = null;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1 && i2 == -1 && intent != null && intent.getBooleanExtra("imageDeleted", false)) {
            loadImages();
            // A new adapter is built over the reloaded list so the deleted image drops out of the
            // grid.
            RecyclerView.Adapter imageAdaptor = new ImageAdapter(this.imagePaths, this);
            ((RecyclerView) this.binding.imageList).setAdapter( imageAdaptor);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        // Look up every required view; the first missing one is reported by id below.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // i holds the id being checked so the exception below names the first missing view.
        int i = 2131361794;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, 2131361794);
        if (adFrame != null) {
            i = 2131361797;
            ImageView toolbarIcon = ViewBindings.findChildViewById(view, 2131361797);
            if (toolbarIcon != null) {
                i = 2131361816;
                if ((TextView) ViewBindings.findChildViewById(view, 2131361816) != null) {
                    i = 2131361824;
                    RecyclerView imageList = ViewBindings.findChildViewById(view, 2131361824);
                    if (imageList != null) {
                        // The root must be a ConstraintLayout or this cast throws before the last
                        // check.
                        ConstraintLayout root = (ConstraintLayout) view;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                            this.binding = new FragmentStore(root, adFrame, toolbarIcon, imageList);
                            setContentView(root);
                            // Must follow setContentView, since findViewById searches the content
                            // view.
                            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.linear_bancal), new WindowInsetsHandler(10));

                            AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()),this.binding.adContainer, this, AdSize.BANNER);
                            BaseSplashActivity.maybeShowInterstitial(this);
                            // Index 0 marks the toolbar icon; the grid itself gets index 1 below.
                            this.binding.toolbarIcon.setOnClickListener(new SaveDpClickListener(this,0));
                            if (Build.VERSION.SDK_INT >= 29) {
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                                String str = File.separator;
                            }
                            this.imagePaths.clear();
                            loadImages();
                            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                loadImages();
                            } else
                                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                            // With three spans, seven images fill rows of 3, 3 and 1.
                            RecyclerView.Adapter imageAdaptor = new ImageAdapter(this.imagePaths, this);
                            ((RecyclerView) this.binding.imageList).setAdapter( imageAdaptor);
                            ((RecyclerView) this.binding.imageList).setLayoutManager(new GridLayoutManager(this, 3));

                            ((RecyclerView) this.binding.imageList).setOnClickListener(new SaveDpClickListener(this,1));
                            // Only full success returns; any missing view falls through to the
                            // throw.
                            return;
                        }
                        i = 2131362260;
                    }
                }
            }
        }
        // Turns the last checked id into a readable resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Reloads imagePaths only; no new adapter is attached in this callback.
        if (i == 1 && iArr.length > 0 && iArr[0] == 0) {
            loadImages();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppControllerBaby.isAdShowing = false;
        loadImages();
        // A fresh adapter on every resume means images added or removed elsewhere show up when the
        // user comes back.
        RecyclerView.Adapter imageAdaptor = new ImageAdapter(this.imagePaths, this);
        ((RecyclerView) this.binding.imageList).setAdapter( imageAdaptor);
    }

    /**
     * Same folder lookup as PreviewActivity.loadImages, clearing first and leaving the list empty
     * when the folder is missing or unreadable, but sorted with FileComparator(2).
     */
    public final void loadImages() {
        String str;
        this.imagePaths.clear();
        String str2 = "/Love SyleVia";
        if (Build.VERSION.SDK_INT >= 29) {
            str = str2;
            str2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        } else {
            str = str2;
            str2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        }
        File file = new File(str2.concat(str));
        if (file.isDirectory()) {
            this.imageFiles = file.listFiles();
            if (this.imageFiles != null) {
                // Key 2 decides the grid order; entry 0 lands top-left.
                Arrays.sort(this.imageFiles, new FileComparator(2));
                for (int i = 0; i < this.imageFiles.length; i++) {
                    this.imagePaths.add(this.imageFiles[i].getAbsolutePath());
                }
            }
        }
    }
}
