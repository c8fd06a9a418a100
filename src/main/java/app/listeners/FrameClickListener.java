/*
 * Acts on clicks in the ShowFrameImages editor according to the kind given at construction. Kind 0
 * saves a snapshot of the frame view to a Pictures subfolder and opens PreviewActivity. Kind 1
 * dismisses the shared dialog and clears the caption, kind 2 opens the text dialog, and kind 3
 * asks the gallery for an image. Kinds 4 to 6 each show one panel and hide the other two, and any
 * other kind acts as back.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.rennerel.dp_maker.PreviewActivity;
import com.rennerel.dp_maker.ShowFrameImages;

import ads.BaseSplashActivity;

import java.io.File;

public final class FrameClickListener implements View.OnClickListener {
    public final int kind;
    public final ShowFrameImages images;

    public FrameClickListener(ShowFrameImages images, int kind) {
        this.kind = kind;
        this.images = images;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        ShowFrameImages f_ImageFrame = this.images;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(f_ImageFrame, PreviewActivity.class);
                // Enabling and building the cache before reading it makes the bitmap show the
                // frame view as drawn now, with the picture, the frame and the caption together.
                f_ImageFrame.binding.frameView.setDrawingCacheEnabled(true);
                f_ImageFrame.binding.frameView.buildDrawingCache();
                f_ImageFrame.binding.frameView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap drawingCache = f_ImageFrame.binding.frameView.getDrawingCache();
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");
                // When the folder is absent and mkdirs fails, only a toast appears and nothing is
                // saved, yet PreviewActivity is still started with the folder name.
                if (!file.exists())
                    if (file.mkdirs())
                        f_ImageFrame.saveBitmapToGallery(file, drawingCache);
                    else
                        Toast.makeText(f_ImageFrame, "Failed to create folder", Toast.LENGTH_SHORT).show();
                else
                    f_ImageFrame.saveBitmapToGallery(file, drawingCache);
                intent.putExtra("imagePath", "Love SyleVia");
                f_ImageFrame.startActivity(intent);
                break;
            case 1:

                BaseSplashActivity.interstitialDialog.dismiss();
                f_ImageFrame.binding.textView.setText("");
                break;
            case 2:
                f_ImageFrame.showTextDialog();
                break;
            case 3:
                int DEF_INDEX = ShowFrameImages.DEFAULT_INDEX;
                // ACTION_PICK on the external images Uri lets the user choose a picture, and the
                // choice comes back to ShowFrameImages' activity result marked with request code
                // 102.
                f_ImageFrame.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 102);
                break;
            case 4:
                // GONE, unlike INVISIBLE, also frees the layout space of the hidden panels, so
                // only the one visible panel takes room.
                f_ImageFrame.binding.panel1.setVisibility(View.VISIBLE);
                f_ImageFrame.binding.panel2.setVisibility(View.GONE);
                f_ImageFrame.binding.panel3.setVisibility(View.GONE);
                break;
            case 5:
                f_ImageFrame.binding.panel1.setVisibility(View.GONE);
                f_ImageFrame.binding.panel2.setVisibility(View.VISIBLE);
                f_ImageFrame.binding.panel3.setVisibility(View.GONE);
                break;
            case 6:
                f_ImageFrame.binding.panel1.setVisibility(View.GONE);
                f_ImageFrame.binding.panel2.setVisibility(View.GONE);
                f_ImageFrame.binding.panel3.setVisibility(View.VISIBLE);
                break;
            default:
                f_ImageFrame.onBackPressed();
                break;

        }
    }
}
