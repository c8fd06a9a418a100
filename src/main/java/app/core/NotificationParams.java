/*
 * NotificationParams is, like MenuHandler, one class in several roles, with `kind` and a mutable
 * `payload` selecting the behaviour. Its largest role reads notification message data from a
 * Bundle: keys under "gcm.n." fall back to their "gcm.notification." spelling, and the typed
 * getters turn string values into booleans, ints, longs, JSON arrays, vibration timings, light
 * settings and localized strings, logging bad input and returning null. Other roles save and share
 * ShareAlpha's picture, report webview signal setup success or failure with bounded retries, read
 * bytes for image header parsing, write a request body as JSON, and act as Glide fetcher, rewinder
 * and loader factories. It also applies window insets to a navigation view. Every role casts
 * `payload` to the type it needs.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.shared.CompositeHandler;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.zy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

public final class NotificationParams implements com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener, menuview.MenuItemListener, adutil.JsonWritable, inject.ResultCallback, zy, OnApplyWindowInsetsListener, loaders.ModelLoaderFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, imageheader.DataReader, com.bumptech.glide.load.data.DataRewinder {
    /**
     * Not final, unlike kind; the int-only constructor leaves it null for every kind except 12.
     */
    public Object payload;
    public final int kind;

    public NotificationParams(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 2 keeps its own Bundle copy of the message data, so adding or removing keys in the
     * caller's bundle later does not show here; a null bundle fails at once.
     */
    public NotificationParams(Bundle data) {
        this.kind = 2;
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.payload = new Bundle(data);
    }

    /**
     * Static, so it reads both key spellings straight from a raw bundle; only the exact string "1"
     * counts as set.
     */
    public static boolean hasEventFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Accepts "1" or "true" in any letter case, through Boolean.parseBoolean; a missing key gives
     * false.
     */
    public boolean getBoolean(String key) {
        String value = getValue(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public static void initAdRequest(Context context, com.google.android.gms.ads.AdRequest adConfig, appupdate.AdRequestCallback adRequestCallback) {
        M7.a(context);
        // The work is handed to the shared executor as an ExecuteTask only when both boolean flags
        // are true; otherwise a new jc object is built and its d method is given the callback.
        if (((Boolean) j8.j.t()).booleanValue() && ((Boolean) adclient.ClientConfig.instance.flags.get(M7.V9)).booleanValue()) {
            adutil.ThreadPools.executor.execute(new tasks.ExecuteTask(context, adConfig, adRequestCallback));
        } else {
            new jc(context, 1, adConfig, null).d(adRequestCallback);
        }
    }

    public Integer getInteger(String key) {
        String value = getValue(key);
        // Missing and empty values both return null without a log; only a value that cannot be
        // parsed is logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int");
            }
        }
        return null;
    }

    public JSONArray getJsonArray(String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default");
            }
        }
        return null;
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array != null) {
            try {
                // Fewer than two entries is rejected: [500] logs and returns null, while
                // [0,200,100] gives {0,200,100}. optLong turns a non-numeric entry into 0 instead
                // of throwing.
                if (array.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = array.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = array.optLong(i);
                }
                return timings;
            } catch (JSONException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            } catch (NumberFormatException e2) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            }
        }
        return null;
    }

    /** Copies the data, keeping only the analytics keys and "from". */
    public Bundle copyAnalyticsData() {
        // The removal loop walks the original's key set while it changes only the copy, so the
        // iteration is not disturbed.
        Bundle data = (Bundle) this.payload;
        Bundle bundle = new Bundle(data);
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public int[] getLightSettings() {
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // An unknown color string makes Color.parseColor throw IllegalArgumentException, which
            // the second catch logs together with its message.
            int parseColor = Color.parseColor(array.optString(0));
            // A parsed value equal to -16777216 is refused through the same
            // IllegalArgumentException path.
            if (parseColor != -16777216) {
                settings[0] = parseColor;
                // Entries 1 and 2 become 0 when they are not integers; ["#FF0000",1000,500] gives
                // {-65536, 1000, 500}.
                settings[1] = array.optInt(1);
                settings[2] = array.optInt(2);
                return settings;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e2) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e2.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    public Object[] getLocArgs(String key) {
        // Each element becomes its string form, so a number in the array arrives as text, for
        // example 3 becomes "3".
        JSONArray array = getJsonArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public String getLocKey(String key) {
        return getValue(key.concat("_loc_key"));
    }

    public Long getEventTime() {
        String value = getValue("gcm.n.event_time");
        // Same missing, empty and malformed handling as getInteger, but parsed as a long.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            }
        }
        return null;
    }

    /**
     * Resolution order: a literal value wins; otherwise the "_loc_key" value names a string
     * resource in packageName, and any "_loc_args" format it. With no title value, title_loc_key
     * "greet" and title_loc_args ["5"], the result is getString(id of greet, "5").
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        Object[] locArgs = getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public static String stripNotificationPrefix(String key) {
        // Only the short prefix is removed: "gcm.n.title" becomes "title", while
        // "gcm.notification.title" comes back unchanged.
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }



    public String getValue(String key) {
        // A missing "gcm.n." key is retried with its "gcm.notification." spelling: with only
        // "gcm.notification.body" present, getValue("gcm.n.body") returns that value. Keys without
        // the prefix are looked up as given.
        if (!((Bundle) this.payload).containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.payload).containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        // Bundle.getString returns null for an absent key or a value that is not a String.
        return ((Bundle) this.payload).getString(key);
    }

    /**
     * Kind 15: ShareAlpha's bottom bar. Save writes the shown letter picture into Pictures/Love
     * SyleVia, creating the folder on first use; Share sends it through a chooser.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        com.rennerel.dp_maker.ShareAlpha shareAlpha = (com.rennerel.dp_maker.ShareAlpha) this.payload;
        // Expects the zoom view to be showing a BitmapDrawable; the bitmap is fetched before the
        // tapped item is checked, so any item id needs it.
        Bitmap bitmap = ((BitmapDrawable) shareAlpha.binding.zoomageView.getDrawable()).getBitmap();
        if (item.getItemId() == com.rennerel.dp_maker.R.id.zoom_down) {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");
            // An existing folder skips creation; if mkdirs fails, a toast is shown and nothing is
            // saved.
            if (folder.exists() || folder.mkdirs()) {
                shareAlpha.saveImage(folder, bitmap);
            } else {
                Toast.makeText(shareAlpha, "Failed to create folder", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == com.rennerel.dp_maker.R.id.zoom_share) {
            // One cache file is overwritten by each share.
            File file = new File(shareAlpha.getExternalCacheDir(), "shared_image.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            } catch (IOException e) {
                Toast.makeText(shareAlpha, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Returning true after the toast still marks the item as selected.
                return true;
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(shareAlpha, "com.rennerel.dp_maker.provider", file));
            shareAlpha.startActivity(Intent.createChooser(intent, "Share Via"));
        }
        return true;
    }

    public NotificationParams(int kind) {
        this.kind = kind;
        if (kind == 12) {
            this.payload = new CompositeHandler();
        }
    }

    /**
     * Nothing is held here that needs releasing.
     */
    @Override
    public void cleanup() {

    }

    @Override
    public void c(Object obj) {
        // The object passed in is unused beyond the cast; the payload is the SignalState, and both
        // the success report and setting initialized depend on a boolean config flag, so with it
        // off only the log line runs.
        signals.WebViewHolder webView = (signals.WebViewHolder) obj;
        adutil.SdkLog.log("Initialized webview successfully for SDKCore.");
        if (((Boolean) adclient.ClientConfig.instance.flags.get(M7.K8)).booleanValue()) {
            signals.SignalState state = (signals.SignalState) payload;
            // sgi_rn carries the current attempt count, which the failure path raises before each
            // retry.
            state.reporter.report("sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(state.attempts.get())));
            state.initialized.set(true);
        }
    }



    @Override
    public long skipBytes(long n) throws IOException {
        // A negative request skips nothing and returns 0.
        if (n < 0) {
            return 0L;
        }
        long n2 = n;
        while (n2 > 0L) {
            // skip can return 0 before the end of the stream; a single read then tells a real end
            // (-1) apart from a stall and otherwise moves one byte. Skipping 10 on a 4-byte stream
            // returns 4.
            final long skip = ((InputStream) this.payload).skip(n2);
            if (skip > 0L) {
                n2 -= skip;
            } else {
                if (((InputStream) this.payload).read() == -1) {
                    break;
                }
                --n2;
            }
        }
        return n - n2;
    }

    @Override
    public void writeJsonParams(JsonWriter jsonWriter) throws IOException {
        final Object lock = adutil.SdkConstants.lock;
        jsonWriter.name("params").beginObject();
        final int length = ((byte[]) this.payload).length;
        // Flag 0 is Base64.DEFAULT, which wraps lines in its output.
        final String encodeToString = Base64.encodeToString((byte[]) this.payload, 0);
        // Bodies under 10000 bytes are written as Base64 text; larger ones only as an MD5 of that
        // Base64 string, and a null hash writes neither field. bodylength is the raw byte count in
        // every case.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            final String digest = adutil.HashUtils.hash(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public Object buildResult() {
        // Slots are read out of order but handed to CompositeResult in first-to-seventh order; the
        // payload must hold exactly these types.
        DependencySet dependencies = (DependencySet) this.payload;
        providers.Dependency first = (providers.Dependency) dependencies.first;
        transport.Policy fifth = (transport.Policy) dependencies.fifth;
        transport.Registry sixth = (transport.Registry) dependencies.sixth;
        providers.Dependency second = (providers.Dependency) dependencies.second;
        providers.Dependency third = (providers.Dependency) dependencies.third;
        providers.Dependency fourth = (providers.Dependency) dependencies.fourth;
        services.SharedService seventh = (services.SharedService) dependencies.seventh;
        return new transport.CompositeResult(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        // Like MenuHandler.build, but each call yields an AssetFileDescriptor fetcher for the
        // content URI.
        return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher((ContentResolver) this.payload, uri);
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public short readShort() throws IOException {
        // Returns one unsigned byte (0 to 255) widened to short, not two bytes; end of stream
        // throws instead of returning -1.
        final int read = ((InputStream) this.payload).read();
        if (read != -1) {
            return (short) read;
        }
        throw new imageheader.EndOfStreamException();
    }

    @Override
    public int readFully(final int n, final byte[] array) throws IOException {
        int lastRead = 0;
        int total = 0;
        // Loops because one read may return fewer bytes than asked; it stops at n bytes or at end
        // of stream.
        while (total < n && (lastRead = ((InputStream) this.payload).read(array, total, n - total)) != -1) {
            total += lastRead;
        }
        // A partial fill before the end returns its count, and n of 0 returns 0; it throws only
        // when the stream ends with nothing read.
        if (total != 0 || lastRead != -1) {
            return total;
        }
        throw new imageheader.EndOfStreamException();
    }

    @Override
    public int readInt16() throws IOException {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return this.readShort() << 8 | this.readShort();
    }



    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String path) {
        // Each call opens a new file descriptor fetcher for the asset path.
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }



    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        final navigation.NavigationHost navigationHost = (navigation.NavigationHost) this.payload;
        // The rect is created once, on the first inset pass, and reused afterwards.
        if (navigationHost.insetsRect == null) {
            navigationHost.insetsRect = new Rect();
        }
        navigationHost.insetsRect.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        final navigation.NavigationPresenter presenter = navigationHost.presenter;
        final int top = windowInsets.getSystemWindowInsetTop();
        // Top padding is recomputed only when the top inset changes, and it is used only when the
        // header has no children and applyTopInset is set: an inset of 63 with an empty header
        // gives padding 63, and with a header view it gives 0.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            final boolean applyTop = presenter.headerLayout.getChildCount() <= 0 && presenter.applyTopInset;
            final View menuView = presenter.menuView;
            int paddingTop;
            if (applyTop) {
                paddingTop = presenter.topInset;
            } else {
                paddingTop = 0;
            }
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        final View menuView2 = presenter.menuView;
        // Bottom padding follows the bottom inset on every pass, whether or not the top changed.
        menuView2.setPadding(0, menuView2.getPaddingTop(), 0, windowInsets.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, windowInsets);
        // Drawing is turned off when there are no insets or no foreground drawable.
        navigationHost.setWillNotDraw(windowInsets.getSystemWindowInsets().equals(Insets.NONE) || navigationHost.foreground == null);
        navigationHost.postInvalidateOnAnimation();
        // The listener returns the insets with the system window part consumed.
        return windowInsets.consumeSystemWindowInsets();
    }

    @Override
    public void k(Throwable e) {
        adinternal.AdServices.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        signals.SignalState state = (signals.SignalState) payload;
        AtomicInteger attempts = state.attempts;
        state.reporter.report("sgf", new Pair("sgf_reason", e.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(attempts.get())));
        adutil.SdkLog.logError("Failed to initialize webview for loading SDKCore. ", e);
        // A retry runs only if the flag is on, initialization has not yet succeeded, and the count
        // before the increment is below the configured limit; a limit of 3 permits retries at
        // counts 0, 1 and 2.
        if (((Boolean) adclient.ClientConfig.instance.flags.get(M7.K8)).booleanValue() && !state.initialized.get() && attempts.getAndIncrement() < ((Integer) adclient.ClientConfig.instance.flags.get(M7.L8)).intValue()) {
            state.initializeWebView();
        }
    }


    @Override
    public void onMenuPrepared(menuview.MenuBuilder menu) {
        // Toolbar keeps its menu providers and its own menu callback in package-private fields,
        // with no public getter: from here there is no one to tell.
    }


    @Override
    public boolean onMenuItemClick(menuview.MenuBuilder menu, MenuItem item) {
        // Toolbar keeps its own menu callback in a package-private field, with no public getter:
        // no listener can be reached, so the click is not handled.
        return false;
    }

    @Override
    public loaders.ModelLoader createModelLoader(loaders.ModelLoaderRegistry registry) {
        // Kind 8 passes this object as the asset fetcher factory, kind 9 asks the registry for a
        // Uri to AssetFileDescriptor loader, 10 wraps this object, and every other kind expects a
        // CompositeHandler payload, which the kind-12 constructor supplies.
        switch (this.kind) {
            case 8: {
                return new loaders.ResourceUriLoader((AssetManager) this.payload, 0, this);
            }
            case 9: {
                return new loaders.ResourceUriLoader((Resources) this.payload, registry.build(Uri.class, AssetFileDescriptor.class));
            }
            case 10: {
                return new loaders.DefaultLoaderFactory(this);
            }
            default: {
                return new streamloaders.ObjectLoader((CompositeHandler) this.payload);
            }
        }
    }
}
