/*
 * Routes clicks on the caption editor screen by a mode number fixed when the listener is created.
 * Mode 0 captures the editor view as a bitmap, saves it into a Pictures subfolder and opens the
 * preview screen. Mode 1 dismisses the shared interstitial dialog and clears the caption, and mode
 * 2 opens the text input dialog. Modes 3 to 5 each show one of the font, color or spacing panels,
 * and any other value acts as back.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import ads.BaseSplashActivity;

import com.rennerel.dp_maker.PreviewActivity;
import com.rennerel.dp_maker.ShowRomantic;

import java.io.File;

public final class RomanticClickListener implements View.OnClickListener {

    public final ShowRomantic romantic;

    public final int mode;

    public RomanticClickListener(ShowRomantic showRomantic, int mode) {
        this.mode = mode;
        this.romantic = showRomantic;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                Intent previewIntent = new Intent(romantic, PreviewActivity.class);
                // Enable drawing cache for captureView
                romantic.binding.captureView.setDrawingCacheEnabled(true);
                // Builds the cache from the view's current content, so the bitmap taken next shows
                // the caption as it is placed now.
                romantic.binding.captureView.buildDrawingCache();
                // Highest drawing cache quality
                romantic.binding.captureView.setDrawingCacheQuality(1024 * 1024);
                Bitmap capturedBitmap = romantic.binding.captureView.getDrawingCache();

                File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File destinationFolder = new File(pictures, "Love SyleVia");

                // mkdirs is tried only when the folder is missing; if creation fails the image is
                // not saved, yet the preview still opens below.
                if (!destinationFolder.exists()) {
                    boolean wasCreated = destinationFolder.mkdirs();
                    if (wasCreated) {
                        romantic.saveImageToGallery(destinationFolder, capturedBitmap);
                    } else {
                        Toast.makeText(romantic, "Failed to create folder", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    romantic.saveImageToGallery(destinationFolder, capturedBitmap);
                }

                // The extra carries only the folder name, not the saved file's path, so the
                // preview screen receives the same value on every save.
                String folderName = "Love SyleVia";
                previewIntent.putExtra("imagePath", folderName);
                romantic.startActivity(previewIntent);
                break;

            case 1:
                // interstitialDialog is a static field of BaseSplashActivity, so this dismisses
                // whichever dialog was last stored there.
                BaseSplashActivity.interstitialDialog.dismiss();
                romantic.binding.captionText.setText("");
                break;

            case 2:
                romantic.showTextInputDialog();
                break;

            // Modes 3, 4 and 5 each leave exactly one of the three panels visible and hide the
            // other two, so the panels behave like tabs.
            case 3:
                romantic.binding.fontPanel.setVisibility(View.VISIBLE);
                romantic.binding.colorPanel.setVisibility(View.GONE);
                romantic.binding.spacingPanel.setVisibility(View.GONE);
                break;

            case 4:
                romantic.binding.fontPanel.setVisibility(View.GONE);
                romantic.binding.colorPanel.setVisibility(View.VISIBLE);
                romantic.binding.spacingPanel.setVisibility(View.GONE);
                break;

            case 5:
                romantic.binding.fontPanel.setVisibility(View.GONE);
                romantic.binding.colorPanel.setVisibility(View.GONE);
                romantic.binding.spacingPanel.setVisibility(View.VISIBLE);
                break;

            default:
                romantic.onBackPressed();
        }
    }
}
