/*
 * Row holder keeping one ImageView; icon stays null until its creating adapter sets it.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
    }
}
