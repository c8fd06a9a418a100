/*
 * Shows image tiles with captions in a RecyclerView. Each row loads the Integer resource at its
 * index through Glide and shows the caption at the same index, and a click goes to
 * ActionClickListener with code 14. A static helper writes a Bitmap into the MediaStore image
 * collection and returns its Uri.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * No constructor is declared, so items, captions and context start null and the creator
     * assigns them before attaching the adapter.
     */
    public ArrayList items;

    /**
     * Parallel to items: caption i labels image i, so it needs at least as many entries or binding
     * throws IndexOutOfBoundsException.
     */
    public ArrayList captions;
    public Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p, final int position) {
        ImageTextViewHolder holder = (ImageTextViewHolder) p;
        Glide.with(context)
                .load((Integer)items.get(position))
                .into(holder.image);
        holder.caption.setText((CharSequence) captions.get(position));
        holder.itemView.setOnClickListener(new ActionClickListener(this,position,14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(p.getContext());
        View view = inflater.inflate(2131558567, p, false);
        ImageTextViewHolder holder = new ImageTextViewHolder(view);
        holder.image = view.findViewById(2131362427);
        holder.caption = view.findViewById(2131362428);
        return holder;
    }

    /**
     * Saves the bitmap to the shared image store, always under the same title and with no
     * description. insertImage returns null when the insert fails: a toast tells it, and the
     * answer is null.
     */
    public static Uri saveBitmapToUri(ShareAdapter sha , Bitmap Bitmap){
        String pa=MediaStore.Images.Media.insertImage(
                sha.context.getContentResolver(), Bitmap, "Image Title", null);
        if (pa == null) {
            Toast.makeText(sha.context, "Failed to save image", Toast.LENGTH_SHORT).show();
            return null;
        }
        return Uri.parse(pa);

    }
}
