package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for an image row. thumbnail stays null until its creator assigns it.
 */
public final class FrameCardHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public FrameCardHolder(View itemView) {
        super(itemView);
    }
}
