/*
 * Sticker row holder for ImageAdapter viewType 2, whose taps use actionType 0; the adapter assigns
 * thumbnail.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public FrameHolder(View itemView) {
        super(itemView);

    }


}
