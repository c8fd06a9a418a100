/*
 * Sticker row holder for ImageAdapter viewType 1, whose taps use actionType 2; the adapter sets
 * thumbnail.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class RomanticHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public RomanticHolder(View itemView) {
        super(itemView);

    }


}
