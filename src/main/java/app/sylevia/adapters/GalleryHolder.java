/*
 * Row holder with a public thumbnail ImageView that the constructor leaves null for its creator to
 * set.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public GalleryHolder(View itemView) {
        super(itemView);

    }

}
