package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for an image row. image stays null until its creator assigns it.
 */
public final class FrameCardHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public FrameCardHolder(View itemView) {
        super(itemView);
    }
}
