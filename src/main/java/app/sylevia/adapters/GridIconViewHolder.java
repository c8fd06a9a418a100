/*
 * Row holder for one ImageView; image stays null until the adapter creating it fills it in.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridIconViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public GridIconViewHolder(View itemView) {
        super(itemView);
    }
}
