/*
 * Row holder pairing an ImageView with a caption TextView; both stay null until the creating
 * adapter assigns them.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView caption;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
    }
}
