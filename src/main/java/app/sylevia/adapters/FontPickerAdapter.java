/*
 * Lists text labels in a RecyclerView, drawing each in a font chosen by its position and colouring
 * the row at selectedPosition. The final viewType field picks the holder class built in
 * onCreateViewHolder and cast in onBindViewHolder. It also picks the code passed to
 * FontClickListener, together with the adapter, the position and the holder. Positions 0 to 15
 * each map to a fixed font resource loaded with ResourcesCompat.getFont, and all three kinds share
 * that table, one layout and one label id. typeface and fontResId are shared fields rewritten on
 * each bind, so they describe the row bound last.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

public final class FontPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of labels; each element is cast to CharSequence on bind, so any other type throws
     * ClassCastException.
     */
    public ArrayList items;
    /**
     * Handed to ResourcesCompat.getFont for every row; it stays null unless the two-argument
     * constructor or the caller sets it.
     */
    public Context context;
    /**
     * Scratch state: each matching bind writes the loaded font here before applying it, so after
     * scrolling it holds the font of whichever row bound last, not the selected one.
     */
    public Typeface typeface;
    /**
     * Overwritten together with typeface on each bind whose position is 0 to 15.
     */
    public int fontResId;
    /**
     * Starts at 0, so the first label is highlighted until another index is assigned; this
     * adapter's own methods only read it.
     */
    public int selectedPosition;
    // Chooses the holder class and the click action this adapter uses
    public final int viewType;

    /**
     * Leaves items and context null; the caller fills both in before the adapter is attached, or
     * getItemCount and the font loading hit null.
     */
    public FontPickerAdapter(int viewType) {
        this.viewType = viewType;
    }

    // The DP editor's fonts: the default kind, like ImageAdapter(list, context)
    public FontPickerAdapter(ArrayList items, Context context) {
        // viewType 2 reaches the default branches, which use DpImageTextHolder and click code 0.
        viewType = 2;
        this.items = items;
        this.context = context;
    }

    /**
     * Each kind counts the same list; a null items list throws NullPointerException.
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
        // The branches differ only in the holder class they cast to and the click code they pass;
        // text, colour and font steps are the same in each.
        switch (viewType){
            case 0:{
                // The cast only holds if onCreateViewHolder built a RomanticTextHolder, which it
                // does for viewType 0.
                RomanticTextHolder holder=(RomanticTextHolder) viewHolder;
                holder.label.setText((CharSequence) items.get(position));
                // Both colours are set on every bind so a recycled holder loses the highlight of
                // its previous position; for example, selectedPosition 3 turns row 3 the highlight
                // colour and all others black.
                if (position == selectedPosition) {
                    holder.label.setTextColor(Color.parseColor("#E91E63"));
                } else {
                    holder.label.setTextColor(Color.BLACK);
                }
                Context context=this.context;
        // These are separate ifs, not else-ifs, but a position can match only one; positions above
        // 15 match none and leave the typeface the label already had.
        if (position == 0) {
            // Each branch stores the font id and the loaded font in the shared fields, then
            // applies that font to this row's label.
            fontResId = 2131296256;
            // The font is fetched again on every bind; nothing in this adapter keeps it between
            // rows.
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 1) {
            fontResId = 2131296258;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        } if (position == 2) {
            fontResId = 2131296259;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        } if (position == 3) {
            fontResId = 2131296260;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);

        } if (position == 4) {
            fontResId = 2131296261;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 5) {
            fontResId = 2131296262;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 6) {
            fontResId = 2131296263;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 7) {
            fontResId = 2131296264;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 8) {
            fontResId = 2131296265;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 9) {
            // The ids are not evenly spaced, skipping values before positions 1, 9, 10 and 15, so
            // no position can be turned into an id by adding it to a base; each stays listed by
            // hand.
            fontResId = 2131296267;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 10) {
            fontResId = 2131296269;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 11) {
            fontResId = 2131296270;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 12) {
            fontResId = 2131296271;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 13) {
            fontResId = 2131296272;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 14) {
            fontResId = 2131296273;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }if (position == 15) {
            fontResId = 2131296275;
            typeface = ResourcesCompat.getFont(context, fontResId);
            holder.label.setTypeface(typeface);
        }
                // Code 1 marks clicks from this kind; the listener also receives this holder,
                // along with the adapter and position.
                holder.itemView.setOnClickListener(new FontClickListener(this,position,holder,1));
                return;}
            case 1:{
                // Second kind: same steps as the first branch, but on a FrameTextHolder, built by
                // onCreateViewHolder for viewType 1.
                FrameTextHolder holt=(FrameTextHolder) viewHolder;
                holt.label.setText((CharSequence) items.get(position));
                if (position == selectedPosition) {
                    holt.label.setTextColor(Color.parseColor("#E91E63"));
                } else {
                    holt.label.setTextColor(Color.BLACK);
                }
                Context contex=this.context;
                // Repeats the first branch's table entry for entry; the three copies are
                // independent, so editing one leaves the others unchanged.
                if (position == 0) {
                    fontResId = 2131296256;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 1) {
                    fontResId = 2131296258;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                } if (position == 2) {
                    fontResId = 2131296259;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                } if (position == 3) {
                    fontResId = 2131296260;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);

                } if (position == 4) {
                    fontResId = 2131296261;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 5) {
                    fontResId = 2131296262;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 6) {
                    fontResId = 2131296263;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 7) {
                    fontResId = 2131296264;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 8) {
                    fontResId = 2131296265;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 9) {
                    fontResId = 2131296267;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 10) {
                    fontResId = 2131296269;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 11) {
                    fontResId = 2131296270;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 12) {
                    fontResId = 2131296271;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 13) {
                    fontResId = 2131296272;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 14) {
                    fontResId = 2131296273;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }if (position == 15) {
                    fontResId = 2131296275;
                    typeface = ResourcesCompat.getFont(contex, fontResId);
                    holt.label.setTypeface(typeface);
                }
                // Code 2 identifies this kind to FontClickListener.
                holt.itemView.setOnClickListener(new FontClickListener(this,position,holt,2));
                return; }
            // Used by the two-argument constructor's viewType 2 and by any value other than 0 or
            // 1.
            default:{
                // Matches the DpImageTextHolder that the default branch of onCreateViewHolder
                // builds.
                DpImageTextHolder holder=(DpImageTextHolder) viewHolder;
                holder.label.setText((CharSequence) items.get(position));
                if (position == selectedPosition) {
                    holder.label.setTextColor(Color.parseColor("#E91E63"));
                } else {
                    holder.label.setTextColor(Color.BLACK);
                }
                Context cojt=this.context;
                // Third copy of the position-to-font table, identical to the two above.
                if (position == 0) {
                    fontResId = 2131296256;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 1) {
                    fontResId = 2131296258;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                } if (position == 2) {
                    fontResId = 2131296259;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                } if (position == 3) {
                    fontResId = 2131296260;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);

                } if (position == 4) {
                    fontResId = 2131296261;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 5) {
                    fontResId = 2131296262;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 6) {
                    fontResId = 2131296263;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 7) {
                    fontResId = 2131296264;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 8) {
                    fontResId = 2131296265;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 9) {
                    fontResId = 2131296267;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 10) {
                    fontResId = 2131296269;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 11) {
                    fontResId = 2131296270;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 12) {
                    fontResId = 2131296271;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 13) {
                    fontResId = 2131296272;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 14) {
                    fontResId = 2131296273;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }if (position == 15) {
                    fontResId = 2131296275;
                    typeface = ResourcesCompat.getFont(cojt, fontResId);
                    holder.label.setTypeface(typeface);
                }
                // Code 0 goes with this kind even though its viewType is 2, so click codes do not
                // equal viewType values.
                holder.itemView.setOnClickListener(new FontClickListener(this,position,holder,0));
                return;}
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        // The viewType argument is never read; the field alone picks the holder, so one adapter
        // only creates one holder class.
        switch (this.viewType){
            case 0:{
                LayoutInflater inflater = LayoutInflater.from(p.getContext());
                // Every kind inflates the same layout and looks up the same label id, so rows look
                // alike whichever kind is used.
                View view = inflater.inflate(2131558477, p, false);
                RomanticTextHolder holder = new RomanticTextHolder(view);
                // The label is assigned after construction, and every bind relies on it being set
                // here.
                holder.label = view.findViewById(2131362156);
                return holder;}
            case 1:{
                LayoutInflater infl = LayoutInflater.from(p.getContext());
                View v = infl.inflate(2131558477, p, false);
                FrameTextHolder holt = new FrameTextHolder(v);
                holt.label = v.findViewById(2131362156);
                return holt;}
            default:{
                LayoutInflater inflater = LayoutInflater.from(p.getContext());
                View view = inflater.inflate(2131558477, p, false);
                DpImageTextHolder holder = new DpImageTextHolder(view);
                holder.label = view.findViewById(2131362156);
                return holder;}
        }
    }
}
