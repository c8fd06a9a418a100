/*
 * Sticker row holder for ImageAdapter viewType 0; the adapter assigns thumbnail right after
 * construction.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class DpHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public DpHolder(View itemView) {
        super(itemView);

    }

}
