/*
 * Shows a list of drawable resource ids as tinted icons in a RecyclerView and highlights the row
 * at selectedOption. The final viewType field is fixed at construction and picks three things: the
 * holder class built in onCreateViewHolder, the class onBindViewHolder casts back to, and the
 * action code given to ActionClickListener. All three kinds inflate the same layout and image id,
 * so only the holder wrapper and the click code differ. The one-argument constructor leaves items
 * and context for the caller to fill in.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements must be Integer drawable ids; each bind casts one, so any other
     * element type throws ClassCastException.
     */
    public ArrayList items;
    /**
     * Glide needs this on every bind, so it must be set before the first row is drawn.
     */
    public Context context;
    public TextView selectedView;
    public boolean boldEnabled;
    public boolean italicEnabled;
    public boolean underlineEnabled;
    public boolean strikeEnabled;
    /**
     * Starts at 0 as an int field, so the first item shows highlighted until another index is
     * assigned; this adapter's own methods only read it.
     */
    public int selectedOption;
    // Chooses the holder class and the click action this adapter uses
    public final int viewType;

    /**
     * Leaves items and context null, so both must be assigned before the RecyclerView calls
     * getItemCount or binds a row.
     */
    public FontAdapter(int viewType) {
        this.viewType = viewType;
    }

    // The DP editor's style icons: the default kind, like ImageAdapter(list, context)
    public FontAdapter(ArrayList items, Context context) {
        // viewType 2 falls to the default branches, which use ThumbnailViewHolder and action code
        // 6.
        viewType = 2;
        this.items = items;
        this.context = context;
    }

    /**
     * Every kind counts the same list; a null items list throws NullPointerException here.
     */
    @Override
    public final int getItemCount() {
        switch (viewType){
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Switches on the field, not the holder's own type, so the holder must be the class
        // onCreateViewHolder made for the same value.
        switch (viewType){
            case 0:{
                IconViewHolder holder = (IconViewHolder) viewHolder;
                holder.icon.setImageResource((Integer) items.get(position));
                Glide.with(context)
                        .load((Integer) items.get(position))
                        .into(holder.icon);

                // Example: with selectedOption 2, row 2 gets the highlight background and a white
                // tint while every other row gets white and black; both branches set both values
                // so a recycled view drops its old highlight.
                if (position == selectedOption) {
                    holder.icon.setBackgroundColor(Color.parseColor("#E91E63"));
                    holder.icon.setColorFilter(Color.WHITE);
                } else {
                    holder.icon.setBackgroundColor(Color.WHITE);
                    holder.icon.setColorFilter(Color.BLACK);
                }
                // A new listener per bind captures this row's position; code 7 marks clicks from
                // this kind, and the other kinds pass 8 and 6.
                holder.itemView.setOnClickListener(new ActionClickListener(this,position,7));
                return;}
            case 1:{
                GridIconViewHolder ivh = (GridIconViewHolder) viewHolder;
                ivh.image.setImageResource((Integer) items.get(position));
                Glide.with(context)
                        .load((Integer) items.get(position))
                        .into(ivh.image);

                if (position == selectedOption) {
                    ivh.image.setBackgroundColor(Color.parseColor("#E91E63"));
                    ivh.image.setColorFilter(Color.WHITE);
                } else {
                    ivh.image.setBackgroundColor(Color.WHITE);
                    ivh.image.setColorFilter(Color.BLACK);
                }
                ivh.itemView.setOnClickListener(new ActionClickListener(this,position,8));
                return;}
            default:{
                ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
                holder.thumbnail.setImageResource((Integer) items.get(position));
                Glide.with(context)
                        .load((Integer) items.get(position))
                        .into(holder.thumbnail);

                if (position == selectedOption) {
                    holder.thumbnail.setBackgroundColor(Color.parseColor("#E91E63"));
                    holder.thumbnail.setColorFilter(Color.WHITE);
                } else {
                    holder.thumbnail.setBackgroundColor(Color.WHITE);
                    holder.thumbnail.setColorFilter(Color.BLACK);
                }
                holder.itemView.setOnClickListener(new ActionClickListener(this,position,6));
                return;}
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored and the field is used instead, so one adapter only ever
        // creates one holder class.
        switch (this.viewType){
            case 0:{
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Same layout and image id as the other kinds; the image field is set here, after
                // the holder is built.
                View view = inflater.inflate(2131558478, parent, false);
                IconViewHolder holder = new IconViewHolder(view);
                holder.icon = view.findViewById(2131361808);
                return holder;}
            case 1:{
                LayoutInflater infla = LayoutInflater.from(parent.getContext());
                View vi = infla.inflate(2131558478, parent, false);
                GridIconViewHolder ivh = new GridIconViewHolder(vi);
                ivh.image = vi.findViewById(2131361808);
                return ivh;}
            default:{
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(2131558478, parent, false);
                ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
                holder.thumbnail = view.findViewById(2131361808);
                return holder;}
        }
    }

}
