/*
 * Plays many callback roles in one object. type picks the behavior where a method branches on it,
 * and target holds what each role needs, cast to the required class inside each method. Because
 * every method casts target without checking, the instance must be built with a target whose class
 * matches the method that will be called, or a ClassCastException follows. The Context constructor
 * either wraps an OJ (type 4) or opens a preferences file and clears it once after a restore. The
 * menu listener shares or saves the image shown on a ShareAlpha screen.
 */
package app.shared;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.internal.ads.J3;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Mj;
import com.google.android.gms.internal.ads.OJ;
import com.google.android.gms.internal.ads.Yp;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.zE;
import com.google.android.gms.internal.ads.zy;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.ShareAlpha;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import adload.AdLoader;
import adload.LoadEvent;
import adview.AdHandle;
import billing.BillingResult;
import callbacks.CallbackHolder;
import loaders.DefaultLoaderFactory;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.ModelLoaderRegistry;
import loaders.ResourceUriLoader;
import menuview.MenuBuilder;
import menuview.MenuItemListener;
import popup.ItemListener;
import popup.PopupHolder;
import provider.ValueSource;

public final class CompositeHandler implements J3, ProfileInstaller.DiagnosticsCallback, ValueSource, zy, oy, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, MenuItemListener {
    /**
     * Selects the branch in createModelLoader (7) and in the Context constructor (4); the other
     * methods ignore it.
     */
    public final int type;
    /**
     * Holds the object each role works on; its run-time class must match the cast in whichever
     * method is called.
     */
    public final Object target;

    public CompositeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Default form used as a model loader factory: type 8 falls to the default branch of
     * createModelLoader, and target is a ModelCache built with 500.
     */
    public CompositeHandler() {
        this.type = 8;
        this.target = new ModelCache(500L);
    }

    @Override // loaders.ModelLoaderFactory
    public final ModelLoader createModelLoader(ModelLoaderRegistry factory) {
        // Only type 7 reads target, as an AssetManager; every other type returns a
        // DefaultLoaderFactory wrapping this handler.
        switch (this.type) {
            case 7:
                Object obj = this.target;
                return new ResourceUriLoader((AssetManager) obj, 0, this);
            default:
                return new DefaultLoaderFactory(this);
        }
    }

    public static void logConnectionResult(BillingResult result) {
        // Only response code 0 is logged; any other code is ignored.
        if (result.responseCode == 0) {
            Log.d("InApp_Purchasing", "Connection Granted");
        }
    }

    /**
     * Synchronized on this, so it shares a monitor with the constructor's isEmpty check; commit()
     * writes to disk before returning, unlike apply().
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Forwards the error unchanged to the de held in target.
     */
    @Override // com.google.android.gms.internal.ads.J3
    public final void e(K3_2 error) {
        ((de) this.target).c(error);
    }

    /**
     * Target must be a ContentResolver; each call returns a new fetcher for the given uri.
     */
    @Override // com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Every diagnostic is logged with the same text, whatever code and data arrive.
     */
    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public final void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Builds a stream fetcher for the asset path str; target is not used here.
     */
    @Override // com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Logs the result and then stores the raw code on the ProfileInstallReceiver in target for
     * every i, including codes that have no label.
     */
    @Override // androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
    public final void onResultReceived(int i, Object obj) {
        String str;
        // Maps result codes to labels. For example, i = 4 gives RESULT_NOT_WRITABLE, while 9 and
        // any code not listed give an empty string.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so for those codes obj
        // must be a Throwable or null; every other code goes to the debug log.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Creates an object through the Constructor held in target. InstantiationException is
     * rewrapped as it is. InvocationTargetException is unwrapped, so the RuntimeException carries
     * the constructor's own exception as its cause. IllegalAccessException becomes an
     * AssertionError instead of a checked exception.
     */
    @Override // com.google.android.gms.internal.ads.oy
    public final Object m() {
        Constructor constructor = (Constructor) this.target;
        try {
            // A null argument array stands for no arguments, so this works only with a constructor
            // that takes no parameters.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    /**
     * Returns true whenever the popup has a listener, even for item ids it does not handle, and
     * false only when no listener is set. The listener is cast to CallbackHolder and its target to
     * ShareAlpha, so the popup must be wired to that screen.
     */
    @Override // menuview.MenuItemListener
    public final boolean onMenuItemClick(MenuBuilder menuModel, MenuItem menuItem) {
        PopupHolder popup = (PopupHolder) this.target;
        boolean z = false;
        ItemListener listener = popup.listener;
        if (listener != null) {
            CallbackHolder holder = (CallbackHolder) listener;
            int itemId = menuItem.getItemId();
            ShareAlpha shareAlpha = (ShareAlpha) holder.target;
            if (itemId == R.id.zoom_share) {
                // The drawable is cast to BitmapDrawable, so the view must be showing a bitmap;
                // any other drawable throws before the try block is reached.
                Drawable drawable = ((ZoomageView) shareAlpha.binding.zoomageView).getDrawable();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Uri uri = null;
                try {
                    // Each share overwrites the same shared_image.png in the external cache dir.
                    // FileProvider.getUriForFile throws unless its authority is set up to expose
                    // that path, and the catch below turns that into a toast.
                    File file = new File(shareAlpha.getExternalCacheDir(), "shared_image.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    uri = FileProvider.getUriForFile(shareAlpha, "com.rennerel.dp_maker.provider", file);
                } catch (Exception e) {
                    // A failure here leaves uri null, so the second message below is shown as
                    // well.
                    Toast.makeText(shareAlpha, "Failed to save image: " + e.getMessage(), 0).show();
                }
                if (uri != null) {
                    // Shares the PNG through the system chooser as a SEND intent that carries the
                    // content URI as its stream extra.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                    intent.setType("image/png");
                    shareAlpha.startActivity(Intent.createChooser(intent, "Share Via"));
                } else {
                    Toast.makeText(shareAlpha, "Failed to get image for sharing", 0).show();
                }
            }
            if (itemId == R.id.zoom_down) {
                Drawable drawable2 = ((ZoomageView) shareAlpha.binding.zoomageView).getDrawable();
                Bitmap bitmap2 = ((BitmapDrawable) drawable2).getBitmap();
                // Saves into a fixed folder under the public Pictures directory and creates the
                // folder on first use; saveImage runs only when the folder exists or mkdirs
                // succeeds.
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file2 = new File(externalStoragePublicDirectory, "Love SyleVia");
                if (!file2.exists()) {
                    if (file2.mkdirs()) {
                        shareAlpha.saveImage(file2, bitmap2);
                    } else {
                        Toast.makeText(shareAlpha, "Failed to create folder", 0).show();
                    }
                } else {
                    shareAlpha.saveImage(file2, bitmap2);
                }
            }
            // Set for any item id once a listener exists.
            z = true;
        }
        return z;
    }

    @Override // menuview.MenuItemListener
    public final void onMenuPrepared(MenuBuilder menuModel) {
    }

    /**
     * Type 4 only wraps a new OJ. Any other type opens the preferences file and checks for a
     * marker file in the no-backup directory. That directory is excluded from backup, so a missing
     * marker next to non-empty preferences means the preferences came back through a restore, and
     * they are cleared.
     */
    public CompositeHandler(Context context, int i) {
        this.type = i;
        switch (i) {
            case 4:
                OJ oj = new OJ(context);
                this.target = oj;
                return;
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = sharedPreferences;
                File c = ContextCompat.getNoBackupFilesDir(context);
                File file = new File(c, "com.google.android.gms.appid-no-backup");
                // An existing marker means this install has already run once, so nothing is
                // touched.
                if (!file.exists()) {
                    try {
                        // If createNewFile returns false, the preferences are left as they are.
                        if (file.createNewFile()) {
                            boolean empty;
                            // Read under the same monitor as clearPreferences, so a concurrent
                            // clear cannot interleave with the check.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            // Empty preferences need no clearing; only stored values count as
                            // restored state.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearPreferences();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is on for the tag; either way construction finishes with target already
                        // set.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Both zy callbacks hold the Mj's monitor while calling d1, so a failure delivery and a
     * success delivery never overlap. The failure passes only the Throwable's message, which may
     * be null, wrapped in a qz with 9.
     */
    @Override // com.google.android.gms.internal.ads.zy
    public final void k(Throwable th) {
        zE handler = (Mj) this.target;
        String message = th.getMessage();
        synchronized (handler) {
            handler.d1(new qz(message, 9));
        }
    }

    /**
     * Casts target to AdLoader, loads with the loader's own target, the type string BANNER and an
     * empty Bundle, and returns the component's get() cast to AdHandle.
     */
    @Override // provider.ValueSource
    public final AdHandle provide() {
        AdLoader loader = (AdLoader) this.target;
        return (AdHandle) loader.load(loader.target, null, "BANNER", null, null, new Bundle()).component.get();
    }

    /**
     * obj must be a LoadEvent; it is wrapped in a Yp with 24 and handed to d1 under the Mj's
     * monitor.
     */
    @Override // com.google.android.gms.internal.ads.zy
    public final void c(Object obj) {
        zE handler = (Mj) this.target;
        LoadEvent event = (LoadEvent) obj;
        synchronized (handler) {
            handler.d1(new Yp(event, 24));
        }
    }
}
