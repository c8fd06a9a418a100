/*
 * Handles three buttons on the saved-image screen by mode: 0 goes back, 1 deletes the shown image
 * and closes the screen, and any other value shares the image through a chooser. On Android 11
 * (API 30) and later, deletion runs at once. On older versions it needs the write-storage
 * permission; if that is missing, it only requests the permission with request code 1, and the
 * image is not deleted in this call.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rennerel.dp_maker.ShowSaveImages;

public final class SaveImagesClickListener implements View.OnClickListener {

    public final ShowSaveImages images;

    public final int mode;

    public SaveImagesClickListener(ShowSaveImages showImages, int mode) {
        this.mode = mode;
        this.images = showImages;
    }

    @Override
    public final void onClick(View view) {
        ShowSaveImages imagesActivity = images;
        switch (mode) {

            case 0:
                imagesActivity.onBackPressed();
                break;

            case 1:
                // R is API level 30; from that level on, the write-storage permission is not
                // checked before deleting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    imagesActivity.deleteImage();
                    Toast.makeText(imagesActivity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                    imagesActivity.onBackPressed();
                    imagesActivity.finish();
                } else {
                    if (ContextCompat.checkSelfPermission(imagesActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        // Permission is already granted, proceed with deleting the image
                        imagesActivity.deleteImage();
                        Toast.makeText(imagesActivity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                        imagesActivity.onBackPressed();
                        imagesActivity.finish();
                    } else {
                        // Permission is not granted, request it
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                        ActivityCompat.requestPermissions(imagesActivity, permissions, 1);
                    }
                }
                break;

            default:
                // imagePath is parsed as written, with no check that it is set or names an
                // existing image.
                Uri uri = Uri.parse(images.imagePath);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser lets the user pick the receiving app each time, under the given
                // title.
                imagesActivity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }
}
