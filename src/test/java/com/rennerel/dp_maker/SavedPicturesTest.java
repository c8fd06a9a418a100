/*
 * Tests, under Robolectric, the downloads grid, the single saved-picture screen and the preview
 * shown after a save, all working over the shared picture folder. savePictures writes two blank
 * PNGs with ImageIO whose names sort opposite to their modification times, so each ordering check
 * shows whether a screen sorts by age or by name, and their shapes show which one is displayed.
 * Glide loads pictures on its own threads, so awaitPicture waits before checks or taps that need
 * one. The WhatsApp and failed-save cases are set up through the shadow package manager and
 * RefusingMediaStore, a content provider registered under the media store's authority.
 */
package com.rennerel.dp_maker;

import static com.rennerel.dp_maker.Screens.awaitDrawable;
import static com.rennerel.dp_maker.Screens.cell;
import static com.rennerel.dp_maker.Screens.onlyABrowserOpensLinks;
import static com.rennerel.dp_maker.Screens.pictureFolder;
import static com.rennerel.dp_maker.Screens.resetAppAndPictureFolder;
import static com.rennerel.dp_maker.Screens.startedLinks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * My downloads (Save_Dp), one saved picture (ShowSaveImages) and the preview after a save
 * (PreviewActivity), all over the folder Pictures/Love SyleVia.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPicturesTest {
    /**
     * The application context the intents and the package manager come from.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final File folder = pictureFolder();
    /**
     * Set by savePictures and left null in tests that do not call it.
     */
    private File older;
    private File newer;

    @Before
    public void reset() throws Exception {
        resetAppAndPictureFolder();
    }

    /**
     * Two saved pictures whose names sort against their age: the older one is wide, the newer one
     * tall, so the shown picture tells them apart.
     */
    private void savePictures() throws IOException {
        // mkdirs returns false when the folder is already there, so this also fails if an earlier
        // test left it behind.
        assertTrue(folder.mkdirs());
        // Alphabetically the newer a_image comes first, while by age the older b_image does; the
        // older one is 40 by 20 (wide), the newer 20 by 40 (tall).
        older = png("b_image.png", 40, 20);
        newer = png("a_image.png", 20, 40);
        long now = System.currentTimeMillis();
        // The older picture is dated sixty seconds before the newer one.
        assertTrue(older.setLastModified(now - 60_000));
        assertTrue(newer.setLastModified(now));
    }

    private File png(String name, int width, int height) throws IOException {
        File file = new File(folder, name);
        // Writes a blank transparent image with the JDK's ImageIO, which Robolectric's plain JVM
        // provides.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file;
    }

    /** Glide loads on its own threads: waits until the view has a picture. */
    private static Drawable awaitPicture(ImageView view) {
        // Polls the view until its drawable is non-null, failing with the given message otherwise.
        return awaitDrawable(view, Objects::nonNull, "no picture shown");
    }

    private ActivityController<Save_Dp> openMyDownloads() {
        // MenuHandler's "My downloads" item starts the screen with this intent.
        return Robolectric.buildActivity(Save_Dp.class, new Intent(context, Save_Dp.class)).setup();
    }

    private PreviewActivity openPreview() {
        // Every editor's save starts the preview with this intent.
        Intent intent = new Intent(context, PreviewActivity.class).putExtra("imagePath", "Love SyleVia");
        // setup runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    @Test
    public void gridTapOpensThePictureAndDeleteDropsIt() throws IOException {
        savePictures();
        ActivityController<Save_Dp> controller = openMyDownloads();
        Save_Dp saveDp = controller.get();
        RecyclerView grid = saveDp.binding.imageList;
        // Each file in the folder gives one grid item.
        assertEquals(2, grid.getAdapter().getItemCount());

        // The grid lists oldest first, so cell 0 opens the older picture.
        cell(grid, 0, 1000, 1000).findViewById(R.id.imageView).performClick();
        Intent open = shadowOf(saveDp).getNextStartedActivity();
        assertEquals(ShowSaveImages.class.getName(), open.getComponent().getClassName());
        // The saved-picture screen gets the file's absolute path in the "image" extra.
        assertEquals(older.getAbsolutePath(), open.getStringExtra("image"));

        // Pausing here and resuming after the delete mirrors leaving the grid and coming back,
        // which is when the grid reloads.
        controller.pause();
        ShowSaveImages show = Robolectric.buildActivity(ShowSaveImages.class, open).setup().get();
        // The delete tap waits until the picture has loaded.
        awaitPicture(show.binding.zoomView);
        show.findViewById(R.id.savedDelete).performClick();

        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertTrue(ShadowToast.showedToast("Image deleted"));
        assertTrue(show.isFinishing());
        // -1 is RESULT_OK; the result intent also flags the deletion.
        assertEquals(-1, shadowOf(show).getResultCode());
        assertTrue(shadowOf(show).getResultIntent().getBooleanExtra("imageDeleted", false));

        controller.resume();
        // After resuming, the grid has reloaded and holds only the newer picture.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(newer.getAbsolutePath(), saveDp.imagePaths.get(0));
    }

    @Test
    public void missingFolderShowsAnEmptyGrid() {
        Save_Dp saveDp = openMyDownloads().get();
        // With no folder at all the grid is empty rather than failing.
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
        // This screen shares a Uri parsed straight from the file path, unlike the preview's
        // content Uri.
        assertEquals(Uri.parse(newer.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void gridListsOldestFirstAndPreviewShowsTheNewest() throws IOException {
        savePictures();
        Save_Dp saveDp = openMyDownloads().get();
        // imagePaths is sorted by modification time, oldest first, not by name.
        assertEquals(older.getAbsolutePath(), saveDp.imagePaths.get(0));
        assertEquals(newer.getAbsolutePath(), saveDp.imagePaths.get(1));

        PreviewActivity preview = openPreview();
        // The preview lists newest first and shows that picture; only the tall newer one has
        // height above width.
        assertEquals(newer.getAbsolutePath(), preview.imagePaths.get(0));
        Drawable shown = awaitPicture(preview.findViewById(R.id.previewImage1));
        assertTrue("the newer, tall picture is not the one shown",
                shown.getIntrinsicHeight() > shown.getIntrinsicWidth());
    }

    /** Taps the share row's entry at the position; the row is in PreviewActivity's order. */
    private static void tapShare(PreviewActivity preview, int position, String label) {
        RecyclerView row = preview.findViewById(R.id.previewShareList);
        View entry = cell(row, position, 1000, 1000);
        // Checking the label first makes a change in the row's order fail here rather than at a
        // later assertion.
        assertEquals(label, String.valueOf(((TextView) entry.findViewById(R.id.shareLabel)).getText()));
        entry.performClick();
    }

    @Test
    public void previewShareRowOtherAndMissingWhatsApp() throws IOException {
        savePictures();
        PreviewActivity preview = openPreview();
        awaitPicture(preview.findViewById(R.id.previewImage1));

        // Other sends through a chooser whose stream is a content Uri under the app's provider
        // authority.
        tapShare(preview, 0, "Other");
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.rennerel.dp_maker.provider", stream.getAuthority());

        // Clearing old starts means a later null proves this tap started nothing.
        shadowOf(preview).clearNextStartedActivities();
        // With no WhatsApp package installed the tap only shows a toast.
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
            // addDataType throws a checked exception, rethrown here as a test failure.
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
        // The send intent is aimed at WhatsApp's package rather than going through a chooser.
        assertEquals("com.whatsapp", sent.getPackage());
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A media store that takes no picture, as when the storage permission is missing. */
    public static final class RefusingMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returning a row Uri lets the caller get past insert, so the failure comes only when
            // the file behind that row is opened.
            return ContentUris.withAppendedId(uri, 1);
        }

        // openFile is left as ContentProvider has it: it throws FileNotFoundException.

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void previewShareTellsWhenThereIsNoPictureOrItCannotBeSaved() throws IOException {
        // No pictures are saved, so the preview's list is empty.
        PreviewActivity empty = openPreview();
        assertTrue(empty.imagePaths.isEmpty());
        shadowOf(empty).clearNextStartedActivities();
        // WhatsApp is not installed here, yet the toast is about the missing picture, so the empty
        // check comes before the WhatsApp check.
        tapShare(empty, 1, "WhatsApp");
        assertEquals("No image to share", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());

        savePictures();
        // Registered under MediaStore.AUTHORITY so the app's media-store calls reach
        // RefusingMediaStore; the save-failure toast with no WhatsApp installed shows that the
        // picture is copied into the media store before WhatsApp is checked.
        Robolectric.buildContentProvider(RefusingMediaStore.class).create(MediaStore.AUTHORITY);
        PreviewActivity preview = openPreview();
        awaitPicture(preview.findViewById(R.id.previewImage1));
        shadowOf(preview).clearNextStartedActivities();
        tapShare(preview, 1, "WhatsApp");
        assertEquals("Failed to save image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void previewHomeOpensMainRateOpensTheStoreOnceAndBackLeaves() throws IOException {
        savePictures();
        PreviewActivity preview = openPreview();
        preview.findViewById(R.id.previewHome).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        shadowOf(preview).clearNextStartedActivities();
        // The first rate tap opens a market search link; startedLinks gives the links of the
        // activities started since the last check.
        preview.binding.actionPanel.performClick();
        assertEquals(Collections.singletonList("market://search?q=pub:"), startedLinks(preview));
        // Once only a browser can open links, the second tap falls back to the Play Store web
        // page.
        onlyABrowserOpensLinks();
        preview.binding.actionPanel.performClick();
        assertEquals(Collections.singletonList("https://play.google.com/store/apps/details?id=com.example.app"),
                startedLinks(preview));

        // The toolbar's back button finishes the preview without asking.
        preview.findViewById(R.id.backButton).performClick();
        assertTrue(preview.isFinishing());
    }
}
