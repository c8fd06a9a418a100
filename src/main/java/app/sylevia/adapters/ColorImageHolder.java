/*
 * Holds one colour cell; imageView starts null until ColorGridAdapter assigns it the thumbnail
 * view after inflating images_item.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorImageHolder  extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ColorImageHolder(View itemView) {
        super(itemView);
    }
}
