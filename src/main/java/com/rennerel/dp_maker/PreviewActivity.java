/*
 * Shows the first image found in the Pictures "/Love SyleVia" folder as a full preview, with a
 * horizontal row of share targets and a banner ad. onCreate inflates the layout and checks every
 * required child view, then builds a PreviewBinding from the ones it keeps. It fills imagePaths
 * through loadImages, hands the first path to Glide, attaches a PreviewClickListener to four
 * views, and feeds two parallel lists to a ShareAdapter. imagePaths and imageFiles are shared
 * state that loadImages rebuilds; onResume, a granted permission with request code 1, and a child
 * result with code 1 that reports "imageDeleted" all call it again.
 */
package com.rennerel.dp_maker;

import app.sylevia.adapters.ShareAdapter;

import ads.BaseSplashActivity;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import layouts.PreviewBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import com.applovin.impl.sdk.ad.WindowInsetsHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import app.listeners.PreviewClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import sorting.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PreviewActivity extends BaseSplashActivity {
    /**
     * Absolute path strings in the order FileComparator(1) gives; the field is final, so the same
     * list object is cleared and refilled on every loadImages call, and it is read as String by
     * the cast in onCreate.
     */
    public final ArrayList imagePaths = new ArrayList();
    public PreviewBinding binding;
    /**
     * Parallel to shareLabels: entry n here is the icon for label n there, so both lists must grow
     * and shrink at the same positions.
     */
    public ArrayList shareIconIds;
    public ArrayList shareLabels;
    /**
     * Last successful folder listing; it stays null until loadImages finds the folder, and keeps
     * its old value when a later call finds no folder.
     */
    public File[] imageFiles = null;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1 && i2 == -1 && intent != null && intent.getBooleanExtra("imageDeleted", false)) {
            loadImages();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        // Look up every required view; the first missing one is reported by id below.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // i always holds the id being checked, so when a lookup returns null the exception at the
        // end names exactly that view.
        int i = 2131361794;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, 2131361794);
        if (adFrame != null) {
            i = 2131361797;
            ImageView toolbarIcon = ViewBindings.findChildViewById(view, 2131361797);
            if (toolbarIcon != null) {
                i = 2131361802;
                TextView optionText = ViewBindings.findChildViewById(view, 2131361802);
                if (optionText != null) {
                    i = 2131361806;
                    TextView actionText = ViewBindings.findChildViewById(view, 2131361806);
                    if (actionText != null) {
                        i = 2131361816;
                        // Some views are only checked for presence and are not kept in the
                        // binding; the layout must still contain them or onCreate throws.
                        if ((TextView) ViewBindings.findChildViewById(view, 2131361816) != null) {
                            i = 2131361819;
                            RecyclerView shareList = ViewBindings.findChildViewById(view, 2131361819);
                            if (shareList != null) {
                                i = 2131361821;
                                ConstraintLayout actionPanel = ViewBindings.findChildViewById(view, 2131361821);
                                if (actionPanel != null) {
                                    i = 2131362083;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362083) != null) {
                                        // The inflated root itself must be a ConstraintLayout,
                                        // otherwise this cast throws ClassCastException before any
                                        // further checks. From here on i is set in the else
                                        // branches below rather than before each lookup.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362260) != null) {
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362371) != null) {
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362372) != null) {
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362373) != null) {
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362374) != null) {
                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362375) != null) {
                                                                if ((ScrollView) ViewBindings.findChildViewById(view, 2131362408) != null) {
                                                                    ImageView previewImage = ViewBindings.findChildViewById(view, 2131362435);
                                                                    if (previewImage != null) {
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362436) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362493) != null) {
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362497) != null) {
                                                                                    View bottomView = ViewBindings.findChildViewById(view, 2131362547);
                                                                                    if (bottomView != null) {
                                                                                        // Only these nine views are stored; their order must
                                                                                        // match the PreviewBinding constructor's parameters.
                                                                                        this.binding = new PreviewBinding(root, adFrame, toolbarIcon, optionText,
                                                                                                actionText, shareList, actionPanel, previewImage, bottomView);
                                                                                        setContentView(root);
                                                                                        // findViewById searches the content view, so this
                                                                                        // must follow setContentView; called earlier it
                                                                                        // would get null.
                                                                                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.linear_bancal), new WindowInsetsHandler(9));

                                                                                        // The banner is placed in the binding's adContainer
                                                                                        // at the standard BANNER size.
                                                                                        AppControllerBaby.loadBannerAd(new AdRequest(new AdRequest.Builder()), this.binding.adContainer, this, AdSize.BANNER);
                                                                                        BaseSplashActivity.maybeShowInterstitial(this);
                                                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                                                                                            String str = File.separator;
                                                                                        }
                                                                                        // The first loadImages fills the list whether or not
                                                                                        // the read permission is granted; when it is granted
                                                                                        // the list is read a second time at once.
                                                                                        this.imagePaths.clear();
                                                                                        loadImages();
                                                                                        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                                                                            loadImages();
                                                                                        } else
                                                                                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                                                                                        // An empty imagePaths gives no path: the preview
                                                                                        // stays blank, and the listeners and share row below
                                                                                        // are still set up.
                                                                                        // Index 0 is whatever FileComparator(1) sorts first.
                                                                                        String firstPath = this.imagePaths.isEmpty() ? null : (String) this.imagePaths.get(0);
                                                                                        RequestManager requestManager = Glide.with(this);
                                                                                        // Loads the first path as a Drawable into
                                                                                        // previewImage through the request manager just
                                                                                        // above. The preview is set only here, so later
                                                                                        // reloads don't change it.
                                                                                        requestManager.asDrawable().load(firstPath)
                                                                                                .into((ImageView) this.binding.previewImage);

                                                                                        // The four listeners share one class and differ only
                                                                                        // in the index 0 to 3, which is all that tells apart
                                                                                        // actionText, optionText, toolbarIcon and
                                                                                        // actionPanel here.
                                                                                        this.binding.actionText.setOnClickListener(new PreviewClickListener(this,0));
                                                                                        this.binding.optionText.setOnClickListener(new PreviewClickListener(this,1));

                                                                                        this.binding.toolbarIcon.setOnClickListener(new PreviewClickListener(this,2));
                                                                                        this.binding.actionPanel.setOnClickListener(new PreviewClickListener(this,3));

                                                                                        // Rebuilt on each onCreate; insertion order sets the
                                                                                        // share row order, with "Other" at index 0 through
                                                                                        // "Mail" at index 6, seven entries in all.
                                                                                        this.shareIconIds = new ArrayList();
                                                                                        this.shareLabels = new ArrayList();
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_other));
                                                                                        this.shareLabels.add("Other");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_whatsapp));
                                                                                        this.shareLabels.add("WhatsApp");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_insta));
                                                                                        this.shareLabels.add("Instagram");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_fb));
                                                                                        this.shareLabels.add("Facebook");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_messenger));
                                                                                        this.shareLabels.add("Messenger");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_twitter));
                                                                                        this.shareLabels.add("Twitter");
                                                                                        this.shareIconIds.add(Integer.valueOf(R.drawable.ic_mail));
                                                                                        this.shareLabels.add("Mail");
                                                                                        ArrayList arrayList = this.shareIconIds;
                                                                                        ArrayList arrayList2 = this.shareLabels;
                                                                                        // The adapter's three fields are set directly and
                                                                                        // all before it is attached at the end, so it never
                                                                                        // binds with a null list or context.
                                                                                        ShareAdapter shareAdaptor = new ShareAdapter();
                                                                                        shareAdaptor.items = arrayList;
                                                                                        shareAdaptor.context = this;
                                                                                        shareAdaptor.captions = arrayList2;
                                                                                        // Horizontal and not reversed, so index 0 ("Other")
                                                                                        // is laid out first and "Mail" last.
                                                                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                                                                                        ((RecyclerView) this.binding.shareList).setLayoutManager(layoutManager);
                                                                                        ((RecyclerView) this.binding.shareList).setAdapter(shareAdaptor);
                                                                                        // Only this path returns normally; every failed
                                                                                        // lookup falls through to the throw below.
                                                                                        return;
                                                                                    }
                                                                                    // Reached only when the last view checked,
                                                                                    // bottomView, is missing.
                                                                                    i = 2131362547;
                                                                                } else {
                                                                                    i = 2131362497;
                                                                                }
                                                                            } else {
                                                                                i = 2131362493;
                                                                            }
                                                                        } else {
                                                                            i = 2131362436;
                                                                        }
                                                                    } else {
                                                                        i = 2131362435;
                                                                    }
                                                                } else {
                                                                    i = 2131362408;
                                                                }
                                                            } else {
                                                                i = 2131362375;
                                                            }
                                                        } else {
                                                            i = 2131362374;
                                                        }
                                                    } else {
                                                        i = 2131362373;
                                                    }
                                                } else {
                                                    i = 2131362372;
                                                }
                                            } else {
                                                i = 2131362371;
                                            }
                                        } else {
                                            i = 2131362260;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its resource name for the message,
        // and the throw aborts onCreate so the activity never shows a half-built screen.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // An empty result array, as when the request is cancelled, is skipped by the length check;
        // 0 is PackageManager.PERMISSION_GRANTED. Only imagePaths is refreshed here.
        if (i == 1 && iArr.length > 0 && iArr[0] == 0) {
            loadImages();
        }
    }

    @Override
    public final void onResume() {
        // Runs on every return to the foreground, including right after onCreate, so the path list
        // follows the folder's current contents.
        super.onResume();
        loadImages();
        // Clears the shared ad flag held on AppControllerBaby each time this screen becomes
        // visible.
        AppControllerBaby.isAdShowing = false;
    }

    /**
     * Rebuilds imagePaths from the public Pictures directory plus "/Love SyleVia". For example,
     * "/storage/emulated/0/Pictures" becomes "/storage/emulated/0/Pictures/Love SyleVia". If the
     * folder is missing, or listFiles returns null, the list stays empty. Every entry is included,
     * with no filter on type.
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
        // The suffix carries its own leading slash, so the Pictures path is joined by plain
        // concatenation and must not end in a separator.
        File file = new File(str2.concat(str));
        if (file.isDirectory()) {
            // listFiles gives null on an I/O error and an array in no set order, hence the null
            // check and the sort.
            this.imageFiles = file.listFiles();
            if (this.imageFiles != null) {
                // Sorts the array in place, so imageFiles and imagePaths share one order; this
                // screen uses key 1 while Save_Dp lists the same folder with key 2.
                Arrays.sort(this.imageFiles, new FileComparator(1));
                for (int i = 0; i < this.imageFiles.length; i++) {
                    // Stores absolute paths, which Glide loads as file paths when building the
                    // preview.
                    this.imagePaths.add(this.imageFiles[i].getAbsolutePath());
                }
            }
        }
    }
}
