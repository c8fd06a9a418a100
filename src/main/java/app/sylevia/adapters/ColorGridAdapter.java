/*
 * Shows a grid with one cell per int colour in colors: each cell's thumbnail gets that colour as
 * its background, and a tap passes the colour to an ActionClickListener. The final viewType
 * chooses the holder class in onCreateViewHolder and the matching cast and click code in
 * onBindViewHolder, so the two switches must stay in step: 0 is GalleryHolder with code 4, 1 is
 * ColorImageHolder with code 5, and anything else is PhotoHolder with code 3.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.R;

public final class ColorGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Read by getItemCount and onBindViewHolder, so it must be set before the grid lays out; the
     * one-argument constructor leaves it null.
     */
    public int[] colors;
    public final int viewType;

    /**
     * Sets only the kind; colors, and context if needed, have to be assigned through the public
     * fields afterwards.
     */
    public ColorGridAdapter(int viewType) {
        this.viewType = viewType;
    }

    // The DP editor's colours: the default kind, like ImageAdapter(list, context)
    public ColorGridAdapter(Context context, int[] colors) {
        viewType = 2;
        this.context = context;
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        // Every kind yields one cell per colour, so an array of 12 colours gives 12 cells.
        switch (viewType) {

            case 0:
                return colors.length;
            case 1:
                return colors.length;

            default:
                return colors.length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {

            // The cast works only because onCreateViewHolder built a GalleryHolder for kind 0.
            case 0:
                GalleryHolder galleryHolder = (GalleryHolder) holder;
                int colorr = colors[position];
                galleryHolder.thumbnail.setBackgroundColor(colorr);
                // The listener receives the colour value itself, not the cell's position.
                galleryHolder.itemView.setOnClickListener(new ActionClickListener(this, colorr, 4));
                break;
            case 1:
                ColorImageHolder colorImageHolder = (ColorImageHolder) holder;

                final int colorrr = colors[position];
                colorImageHolder.imageView.setBackgroundColor(colorrr);
                colorImageHolder.itemView.setOnClickListener(new ActionClickListener(this, colorrr, 5));
                break;
            // Covers kind 2 from the two-argument constructor and any other value.
            default:
                PhotoHolder photoHolder = (PhotoHolder) holder;

                int color = colors[position];

                photoHolder.thumbnail.setBackgroundColor(color);
                photoHolder.itemView.setOnClickListener(new ActionClickListener(this, color, 3));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own kind decides the holder, not the requested view type
        switch (this.viewType) {


            // All kinds inflate images_item and look up its thumbnail; only the holder class
            // differs.
            case 0:
                View galleryImgView = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_item, parent, false);
                GalleryHolder galleryHolder = new GalleryHolder(galleryImgView);
                galleryHolder.thumbnail = galleryImgView.findViewById(R.id.thumbnail);

                return galleryHolder;
            case 1:
                View colorImageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_item, parent, false);

                ColorImageHolder colorImageHolder = new ColorImageHolder(colorImageView);
                colorImageHolder.imageView = colorImageView.findViewById(R.id.thumbnail);

                return colorImageHolder;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images_item, parent, false);

                PhotoHolder photoHolder = new PhotoHolder(view);
                photoHolder.thumbnail = view.findViewById(R.id.thumbnail);
                return photoHolder;
        }
    }
}
