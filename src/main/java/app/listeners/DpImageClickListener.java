/*
 * Acts on clicks in the ShowDpImage editor, with the kind fixed at construction choosing the
 * action. Kind 0 saves a snapshot of the dp view into a Pictures subfolder and opens
 * PreviewActivity. Kind 1 dismisses the shared dialog and clears the caption, and kind 2 opens the
 * text input dialog. Kinds 3 to 5 each show one of three panels, and any other kind acts as back.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.rennerel.dp_maker.PreviewActivity;
import com.rennerel.dp_maker.ShowDpImage;

import ads.BaseSplashActivity;

import java.io.File;

public final class DpImageClickListener implements View.OnClickListener {

	public final ShowDpImage image;
	public final int kind;

	public DpImageClickListener(ShowDpImage image, int kind) {
		this.kind = kind;
		this.image = image;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {

		switch (this.kind) {
			case 0:
				ShowDpImage dpImage = this.image;
				Intent intent = new Intent(dpImage, PreviewActivity.class);
				// The cache is enabled and built before it is read, so the bitmap matches the view
				// as it is drawn now, including where the caption sits.
				dpImage.binding.dpView.setDrawingCacheEnabled(true);
				dpImage.binding.dpView.buildDrawingCache();
				dpImage.binding.dpView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
				Bitmap drawingCache = dpImage.binding.dpView.getDrawingCache();
				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love SyleVia");

				// If the folder is missing and cannot be made, only a toast appears and nothing is
				// saved, yet the preview below still starts.
				if (!file.exists())
					if (file.mkdirs())
						dpImage.saveBitmap(file, drawingCache);
					else
						Toast.makeText(dpImage, "Failed to create folder", Toast.LENGTH_SHORT).show();
				else
					dpImage.saveBitmap(file, drawingCache);
				intent.putExtra("imagePath", "Love SyleVia");
				dpImage.startActivity(intent);
				break;
			case 1:
				BaseSplashActivity.interstitialDialog.dismiss();
				this.image.binding.textView.setText("");
				break;
			case 2:
				this.image.showTextInputDialog();
				break;
			case 3:
				ShowDpImage d_pImage = this.image;
				d_pImage.binding.panel1.setVisibility(View.VISIBLE);
				d_pImage.binding.panel2.setVisibility(View.GONE);
				d_pImage.binding.panel3.setVisibility(View.GONE);
				break;
			case 4:
				ShowDpImage d_PImage = this.image;
				d_PImage.binding.panel1.setVisibility(View.GONE);
				d_PImage.binding.panel2.setVisibility(View.VISIBLE);
				d_PImage.binding.panel3.setVisibility(View.GONE);
				break;
			case 5:
				ShowDpImage d_pImg = this.image;
				d_pImg.binding.panel1.setVisibility(View.GONE);
				d_pImg.binding.panel2.setVisibility(View.GONE);
				d_pImg.binding.panel3.setVisibility(View.VISIBLE);
				break;
			default:
				ShowDpImage dp_img = this.image;
				dp_img.onBackPressed();
				break;
		}
	}
}
