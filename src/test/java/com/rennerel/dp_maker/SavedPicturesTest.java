package com.rennerel.dp_maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.AdsCondition.AppControllerBaby;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 11: My downloads (Save_Dp), one saved picture (ShowSaveImages) and the preview after a save
 * (PreviewActivity), all over the folder Pictures/Love SyleVia.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");
    private File older;
    private File newer;

    @Before
    public void reset() throws Exception {
        // FileProvider keeps the roots it read first (this JVM's first test's folders) in a static map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppControllerBaby.adsDisabled = false;
        AppControllerBaby.isAdShowing = false;
        AppControllerBaby.interstitialAd = null;
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        folder.delete();
    }

    /**
     * Two saved pictures whose names sort against their age: the older one is wide, the newer one
     * tall, so the shown picture tells them apart.
     */
    private void savePictures() throws IOException {
        assertTrue(folder.mkdirs());
        older = png("b_image.png", 40, 20);
        newer = png("a_image.png", 20, 40);
        long now = System.currentTimeMillis();
        assertTrue(older.setLastModified(now - 60_000));
        assertTrue(newer.setLastModified(now));
    }

    private File png(String name, int width, int height) throws IOException {
        File file = new File(folder, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file;
    }

    /**
     * Glide decodes on its own threads and posts the picture to the main looper: idles it, and
     * waits (at most 50 ms a turn) for the next post, until the view has a picture.
     */
    private static Drawable awaitPicture(ImageView view) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            main.idleFor(Duration.ofMillis(50));
            if (view.getDrawable() == null) {
                main.poll(50);
            }
        }
        assertNotNull("no picture shown", view.getDrawable());
        return view.getDrawable();
    }

    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ActivityController<Save_Dp> openMyDownloads() {
        // MenuHandler's "My downloads" item starts the screen with this intent.
        return Robolectric.buildActivity(Save_Dp.class, new Intent(context, Save_Dp.class)).setup();
    }

    private PreviewActivity openPreview() {
        // Every editor's save starts the preview with this intent.
        Intent intent = new Intent(context, PreviewActivity.class).putExtra("imagePath", "Love SyleVia");
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void gridTapOpensThePictureAndDeleteDropsIt() throws IOException {
        savePictures();
        ActivityController<Save_Dp> controller = openMyDownloads();
        Save_Dp saveDp = controller.get();
        RecyclerView grid = saveDp.binding.imageList;
        assertEquals(2, grid.getAdapter().getItemCount());

        cell(grid, 0).findViewById(R.id.imageView).performClick();
        Intent open = shadowOf(saveDp).getNextStartedActivity();
        assertEquals(ShowSaveImages.class.getName(), open.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), open.getStringExtra("image"));

        controller.pause();
        ShowSaveImages show = Robolectric.buildActivity(ShowSaveImages.class, open).setup().get();
        awaitPicture(show.binding.zoomView);
        show.findViewById(R.id.savedDelete).performClick();

        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertTrue(ShadowToast.showedToast("Image deleted"));
        assertTrue(show.isFinishing());
        assertEquals(-1, shadowOf(show).getResultCode());
        assertTrue(shadowOf(show).getResultIntent().getBooleanExtra("imageDeleted", false));

        controller.resume();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(newer.getAbsolutePath(), saveDp.imagePaths.get(0));
    }

    @Test
    public void missingFolderShowsAnEmptyGrid() {
        Save_Dp saveDp = openMyDownloads().get();
        assertEquals(0, saveDp.binding.imageList.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheSavedPictureThroughAChooser() throws IOException {
        savePictures();
        Intent open = new Intent(context, ShowSaveImages.class).putExtra("image", newer.getAbsolutePath());
        ShowSaveImages show = Robolectric.buildActivity(ShowSaveImages.class, open).setup().get();
        show.findViewById(R.id.savedShare).performClick();

        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(newer.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void gridListsOldestFirstAndPreviewShowsTheNewest() throws IOException {
        savePictures();
        Save_Dp saveDp = openMyDownloads().get();
        assertEquals(older.getAbsolutePath(), saveDp.imagePaths.get(0));
        assertEquals(newer.getAbsolutePath(), saveDp.imagePaths.get(1));

        PreviewActivity preview = openPreview();
        assertEquals(newer.getAbsolutePath(), preview.imagePaths.get(0));
        Drawable shown = awaitPicture(preview.findViewById(R.id.previewImage1));
        assertTrue("the newer, tall picture is not the one shown",
                shown.getIntrinsicHeight() > shown.getIntrinsicWidth());
    }

    /** Taps the share row's entry at the position; the row is in PreviewActivity's order. */
    private static void tapShare(PreviewActivity preview, int position, String label) {
        RecyclerView row = preview.findViewById(R.id.previewShareList);
        View entry = cell(row, position);
        assertEquals(label, String.valueOf(((TextView) entry.findViewById(R.id.shareLabel)).getText()));
        entry.performClick();
    }

    @Test
    public void previewShareRowOtherAndMissingWhatsApp() throws IOException {
        savePictures();
        PreviewActivity preview = openPreview();
        awaitPicture(preview.findViewById(R.id.previewImage1));

        tapShare(preview, 0, "Other");
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.rennerel.dp_maker.provider", stream.getAuthority());

        shadowOf(preview).clearNextStartedActivities();
        tapShare(preview, 1, "WhatsApp");
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void previewSharesToAnInstalledWhatsApp() throws IOException {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        ComponentName sendActivity = new ComponentName("com.whatsapp", "com.whatsapp.ShareActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(sendActivity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(sendActivity, filter);

        savePictures();
        PreviewActivity preview = openPreview();
        awaitPicture(preview.findViewById(R.id.previewImage1));
        tapShare(preview, 1, "WhatsApp");

        Intent sent = shadowOf(preview).getNextStartedActivity();
        assertNotNull("nothing sent to WhatsApp", sent);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void previewHomeOpensMainAndBackLeaves() throws IOException {
        savePictures();
        PreviewActivity preview = openPreview();
        preview.findViewById(R.id.previewHome).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        preview.findViewById(R.id.backButton).performClick();
        assertTrue(preview.isFinishing());
    }
}
