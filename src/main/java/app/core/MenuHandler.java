/*
 * MenuHandler is one class that plays several unrelated callback roles, with `kind` choosing among
 * some of them and `payload` holding the object each role works on. Each callback casts `payload`
 * to the type that role needs, so a handler has to be built with a payload that matches the
 * callbacks that will actually be invoked on it. The roles are drawer item dispatch into
 * MainActivity, submenu open and close forwarding to a presenter's callback, Glide stream encoding
 * and content URI fetchers, loader factories chosen by kind, result builders from holder objects,
 * app-update success handling, and EnumSet creation from a reflected type.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listeners.MainActivityRef;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;
import com.rennerel.dp_maker.MainActivity;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.Save_Dp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MenuHandler implements menuview.MenuPresenterCallback, MenuTarget, inject.ResultCallback,
        constructors.ListenerCallback, loaders.ModelLoaderFactory, com.bumptech.glide.load.Encoder, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, menuview.MenuItemListener, OnSuccessListener {
    /**
     * Set once in a constructor and never replaced; a payload of the wrong type shows up as a
     * ClassCastException at the cast in whichever callback runs.
     */
    public final Object payload;
    /**
     * Only createModelLoader reads this: 10 wraps the LoaderSpec payload, 12 casts the payload to
     * Resources, and any other value returns a DefaultLoaderFactory around this handler.
     */
    public final int kind;

    /**
     * Builds its own payload from the kind: 10 gets a LoaderSpec(7), 11 an empty HashMap, and
     * every other value a ConcurrentHashMap.
     */
    public MenuHandler(final int n) {
        this.kind = n;
        switch (this.kind) {
            case 10: {
                this.payload = new loaders.LoaderSpec(7);
                break;
            }
            case 11: {
                this.payload = new HashMap();
                break;
            }
            default: {
                this.payload = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            }
        }
    }

    /**
     * Takes a payload from the caller; nothing checks that the object fits the kind.
     */
    public MenuHandler(Object o, final int kind) {
        this.kind = kind;
        this.payload = o;
    }

    @Override
    public boolean onMenuItemClick(final menuview.MenuBuilder menu, final MenuItem menuItem) {
        // The payload is the NavigationView's item listener (MainActivityRef hands itself in).
        final NavigationView.OnNavigationItemSelectedListener listener = (NavigationView.OnNavigationItemSelectedListener) this.payload;
        // A null payload makes the click do nothing, and the method still returns false.
        if (listener != null) {
            final MainActivityRef activityRef = (MainActivityRef) listener;
            int state = MainActivity.DEFAULT_STATE;
            final MainActivity mainActivity = activityRef.activity;
            // The ad flag is raised before any id is compared, so it is set for every click,
            // including ids that match no branch.
            AppControllerBaby.isAdShowing = true;
            mainActivity.views.drawerLayout.closeDrawers();
            // The store-scheme intent is tried first; if starting it throws, for example because
            // no app handles that scheme, the web URL is opened instead.
            if (menuItem.getItemId() == R.id.more_apps) {
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample Studio")));
                } catch (Exception ex) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=APP_ID")));
                }
            }
            // Share, privacy and developer apps form one if/else-if chain; the help and downloads
            // checks below are separate ifs that run after it.
            if (menuItem.getItemId() == R.id.nav_share) {
                AppControllerBaby.isAdShowing = true;
                DrawerLayout drawer = (DrawerLayout) mainActivity.views.drawerLayout;
                drawer.closeDrawers();
                try {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Share demo");
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=APP_ID");
                    // A failure to start the chooser shows a toast instead of propagating.
                    mainActivity.startActivity(Intent.createChooser(intent, "Share by"));
                } catch (Exception ex2) {
                    Toast.makeText(mainActivity, "Error occurred", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (menuItem.getItemId() == R.id.nav_Privacy) {
                    AppControllerBaby.isAdShowing = true;
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://samplestudio.example/home")));
                    } catch (Exception ex3) {
                        // Here the failure is rethrown unchecked, unlike the share branch, which
                        // only toasts.
                        throw new RuntimeException(ex3);
                    }
                } else if (menuItem.getItemId() == R.id.developer_more_apps) {
                    final DrawerLayout drawer = (DrawerLayout) mainActivity.views.drawerLayout;
                    drawer.closeDrawers();
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub: Sample Studio")));
                    } catch (Exception ex4) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                    }
                }
            }
            if (menuItem.getItemId() == R.id.help_tip) {
                final DrawerLayout drawer = (DrawerLayout) mainActivity.views.drawerLayout;
                drawer.closeDrawers();
                mainActivity.showSplashDialog();
            }
            if (menuItem.getItemId() == R.id.nav_mydownload) {
                final DrawerLayout drawer = (DrawerLayout) mainActivity.views.drawerLayout;
                drawer.closeDrawers();
                // Opens the saved pictures screen with an explicit intent to Save_Dp.
                mainActivity.startActivity(new Intent(mainActivity, Save_Dp.class));
            }
        }
        // Returns false on every path, whether or not an item was handled.
        return false;
    }

    @Override
    public void onMenuClosed(final menuview.MenuBuilder menuBuilder, final boolean closeAll) {
        // When the closed menu is a submenu item, its root menu is closed without animation first,
        // and only then is the presenter's callback told.
        if (menuBuilder instanceof menuview.MenuItemImpl) {
            ((menuview.MenuItemImpl) menuBuilder).parentMenu.getRootMenu().close(false);
        }
        // This role needs a MenuPresenter payload; with no callback set, nothing is forwarded.
        final menuview.MenuPresenterCallback callback = ((MenuPresenter) this.payload).callback;
        if (callback != null) {
            callback.onMenuClosed(menuBuilder, closeAll);
        }
    }

    @Override
    public boolean onSubMenuSelected(final menuview.MenuBuilder subMenu) {
        // Selecting the presenter's own root menu is ignored; otherwise the submenu's item id is
        // stored in openSubMenuId before the callback is asked, so the id is kept even when the
        // callback is missing or returns false.
        if (subMenu == ((MenuPresenter) this.payload).menu) {
            return false;
        }
        ((MenuPresenter) this.payload).openSubMenuId = ((menuview.MenuItemImpl) subMenu).item.getItemId();
        final menuview.MenuPresenterCallback callback = ((MenuPresenter) this.payload).callback;
        return callback != null && callback.onSubMenuSelected(subMenu);
    }



    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // The payload must be a ContentResolver; each call makes a new stream fetcher for the
        // given uri.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.payload, uri);
    }

    /**
     * The 65536-byte pooled buffer goes back to the pool in finally on every path. The input stream
     * is left open for the caller. An IOException yields false and is logged only when DEBUG
     * logging is on for the tag.
     */
    @Override
    public boolean encode(Object data, File file, com.bumptech.glide.load.Options encodeOptions) {
        boolean success = false;
        InputStream inputStream = (InputStream) data;
        ArrayPool arrayPool = (ArrayPool) this.payload;
        // Glide's pool hands back an array of at least 65536 bytes; the loop writes whatever each
        // read returns, so a 100000-byte stream is copied in at least two writes (65536, then
        // 34464).
        byte[] array = arrayPool.get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(array)) != -1) {
                fileOutputStream.write(array, 0, read);
            }
            fileOutputStream.close();
            // success becomes true only once the stream has reached its end and the first close
            // has finished without error.
            success = true;
        } catch (IOException ex) {
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {}
            }
            arrayPool.put(array);
        }
        return success;
    }

    @Override
    public Object buildResult() {
        // The payload must be a ConfigHolder whose primary is a Backend and whose secondary is a
        // SharedService; each call builds a new ResultParams.
        final pairs.ConfigHolder holder = (pairs.ConfigHolder) this.payload;
        return new transport.ResultParams((backends.Backend) holder.primary, (services.SharedService) holder.secondary);
    }

    /**
     * This role does no work when the menu is prepared.
     */
    @Override
    public void onMenuPrepared(final menuview.MenuBuilder menuBuilder) {
    }

    @Override
    public void onSuccess(final Object o) {
        final appupdate.ResultData info = (appupdate.ResultData)o;
        // Goes on only when availability equals 2 and the default ResolutionSpec yields an intent.
        if (info.availability == 2 && info.intentFor(appupdate.ResolutionSpec.defaults()) != null) {
            try {
                final MainActivity mainActivity = (MainActivity)this.payload;
                final appupdate.ResolutionSpec options = appupdate.ResolutionSpec.defaults();
                // intentUsed makes the launch one-shot for each ResultData: a second success with
                // the same info returns here without starting anything.
                if (info.intentFor(options) == null || info.intentUsed) {
                    return;
                }
                info.intentUsed = true;
                // The result comes back to MainActivity with request code 100; the null fill-in
                // intent and the zero flags send the IntentSender unchanged.
                mainActivity.startIntentSenderForResult(info.intentFor(options).getIntentSender(), 100, null, 0, 0, 0, null);
            }
            catch (IntentSender.SendIntentException ex) {
                // A failed send is rethrown as an unchecked exception.
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public loaders.ModelLoader createModelLoader(loaders.ModelLoaderRegistry registry) {
        switch (this.kind) {
            case 10: {
                return new loaders.LoaderWrapper((loaders.LoaderSpec) this.payload, 1);
            }
            case 12: {
                return new loaders.ResourceUriLoader((Resources) this.payload, loaders.ResourceIdType.INSTANCE);
            }
            default: {
                return new loaders.DefaultLoaderFactory(this);
            }
        }
    }

    @Override
    public Object createEnumSet() {
        final Type type = (Type)this.payload;
        // Only a parameterized type can supply an element class: for EnumSet<TimeUnit> the result
        // is an empty set for TimeUnit.class, while a raw Class, or an argument that is a wildcard
        // or a type variable, ends in TypeException.
        if (type instanceof ParameterizedType) {
            final Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class)elementType);
            }
            throw new jsonerrors.TypeException("Invalid EnumSet type: " + type.toString());
        }
        else {
            throw new jsonerrors.TypeException("Invalid EnumSet type: " + type.toString());
        }
    }
}
