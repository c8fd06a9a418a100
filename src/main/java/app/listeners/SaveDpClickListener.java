/*
 * Handles the two kinds of button on the Save_Dp screen; the kind is kept in the field mal and
 * read on each click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rennerel.dp_maker.Save_Dp;
import com.rennerel.dp_maker.ShowSaveImages;

/**
 * Kind 0 acts as back. Any other kind opens ShowSaveImages with this screen's image paths.
 */
public final class SaveDpClickListener implements View.OnClickListener {

    public final Save_Dp S_dp;
    public final int mal;

    public SaveDpClickListener(Save_Dp saveDp, int kind) {
        this.mal = kind;
        this.S_dp = saveDp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick( View v_iew) {
        switch (this.mal) {
            case 0 -> this.S_dp.onBackPressed();
            default -> {
                Save_Dp saveDp = this.S_dp;
                Intent intent = new Intent(saveDp, ShowSaveImages.class);
                // The image paths travel under the extra "image", and request code 1 marks the
                // result that Save_Dp receives when ShowSaveImages finishes.
                intent.putExtra("image", saveDp.imagePaths);
                saveDp.startActivityForResult(intent, 1);
            }
        }
    }
}
