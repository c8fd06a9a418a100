/*
 * Shows a grid of images in a RecyclerView; viewType, fixed at construction, chooses the holder
 * class, the layout, the list content and the click action for every row. onCreateViewHolder
 * builds the holder for that viewType and onBindViewHolder casts it back to the same class, so the
 * two switches must stay in step. Items are Integer drawable ids for every type except 3, whose
 * items are String file paths. Each bind loads the image with Glide and attaches a fresh
 * ActionClickListener whose actionType routes the tap.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennerel.dp_maker.R;

import java.util.ArrayList;

public  final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects the list shown, its holder type and the click action
    public final int viewType;
    /**
     * Raw list whose element type depends on viewType; binds cast each element, so a wrong type
     * throws ClassCastException at bind time.
     */
    public ArrayList items;
    /**
     * Used for inflation and for Glide, and cast by ActionClickListener to the activity class of
     * the chosen action.
     */
    public Context context;

    /**
     * This constructor always selects viewType 3, the saved-image list of path Strings.
     */
    public ImageAdapter(ArrayList items, Context context) {
        viewType=3;
        this.items = items;
        this.context = context;


    }

    /**
     * Only viewType is set here, so items and context stay null; a caller must assign both public
     * fields before the RecyclerView asks for a count or a row.
     */
    public ImageAdapter(int viewType) {

        this.viewType = viewType;
    }
    /**
     * Every branch returns items.size(), so an empty list shows no rows whatever the viewType.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();

            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Creating a new ActionClickListener on every bind keeps the click target right after a holder
     * is recycled for another position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {
            // The three sticker types pass the drawable id itself as actionValue and set the
            // listener on the whole row: viewType 0 uses actionType 1, viewType 1 uses 2, and
            // viewType 2 uses 0.
            case 0:
                DpHolder holder = (DpHolder) viewHolder;
                Integer integer = (Integer) this.items.get(position);
                int image = integer;

                // asBitmap makes Glide decode the resource to a Bitmap before showing it.
                Glide.with(this.context).asBitmap().load(image).into(holder.thumbnail);
                holder.itemView.setOnClickListener(new ActionClickListener(this, image, 1));

                break;
            case 1:
                RomanticHolder holder1 = (RomanticHolder) viewHolder;
                Integer integer1 = (Integer) this.items.get(position);
                int  image1 = integer1;

                Glide.with(this.context).asBitmap().load(image1).into(holder1.thumbnail);
                holder1.itemView.setOnClickListener(new ActionClickListener(this, image1, 2));

                break;
            case 2:
                FrameHolder holder3 = (FrameHolder) viewHolder;
                Integer integer3 = (Integer) this.items.get(position);
                int  img = integer3;

                Glide.with(this.context).asBitmap().load(img).into(holder3.thumbnail);
                holder3.itemView.setOnClickListener(new ActionClickListener(this, img, 0));

                break;

                //////  Save Images adapter
            case 3:
                // Saved-image rows pass the position, not the path, and ActionClickListener type 9
                // reads the path back from items.
                SaveImageHolder holder4 = (SaveImageHolder) viewHolder;
                ArrayList savedPaths = this.items;
                String file4 = (String) savedPaths.get(position);
                // This takes the part after the last slash, which is the file name. For example,
                // "/a/b/image_3.png" gives "image_3.png", which contains "image" and so gets
                // CENTER_CROP. A path with no slash gives lastIndexOf -1, so the substring is the
                // whole string.
                String mimeType3 = file4.substring(file4.lastIndexOf("/") + 1);
                if (mimeType3.contains("image")) {
                    holder4.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Glide.with(this.context)
                        .load(savedPaths)
                        .load((String) savedPaths.get(position))
                        .into(holder4.thumbnail);
                ActionClickListener listener9 = new ActionClickListener(this, position, 9);
                holder4.thumbnail.setOnClickListener(listener9);
                break;

            // The card types pass the position as actionValue and set the listener on the
            // thumbnail only: viewType 4 uses actionType 11, 5 uses 12, 6 uses 10, and any other
            // viewType uses 13.
            case 4:
                RomanticCardHolder holders = (RomanticCardHolder) viewHolder;
                Glide.with(this.context).load((Integer) this.items.get(position)).into(holders.thumbnail);
                ActionClickListener listener1 = new ActionClickListener(this, position, 11);
                holders.thumbnail.setOnClickListener(listener1);
                break;
            case 5:
                FrameCardHolder holder5 = (FrameCardHolder) viewHolder;
                ArrayList frameItems = this.items;
                ((Integer) frameItems.get(position)).intValue();
                Glide.with(this.context).load((Integer) frameItems.get(position)).into(holder5.thumbnail);
                ActionClickListener listener12 = new ActionClickListener(this, position, 12);
                holder5.thumbnail.setOnClickListener(listener12);
                break;
            case 6:
                DpCardHolder holder2 = (DpCardHolder) viewHolder;
                Glide.with(this.context).load((Integer) this.items.get(position)).into(holder2.thumbnail);

                ActionClickListener listener13 = new ActionClickListener(this, position, 10);
                holder2.thumbnail.setOnClickListener(listener13);
                break;
            default:
                ShareCardHolder shareHolder = (ShareCardHolder) viewHolder;
                ArrayList shareItems = this.items;

                Glide.with(this.context).load((Integer) shareItems.get(position)).into(shareHolder.thumbnail);
                ActionClickListener listener14 = new ActionClickListener(this, position, 13);
                shareHolder.thumbnail.setOnClickListener(listener14);

                break;

        }
    }

    /**
     * RecyclerView's viewType2 argument is not read; the field picks the holder, so every row in
     * one adapter has the same holder class.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType2) {
        switch (viewType) {
            // Types 0 to 2 inflate free_sticker_layout and store its sticker_iv ImageView as the
            // holder's thumbnail.
            case 0:
                View view = LayoutInflater.from(this.context).inflate(R.layout.free_sticker_layout, parent, false);
                DpHolder holder = new DpHolder(view);
                holder.thumbnail = (ImageView) view.findViewById(R.id.sticker_iv);
                return holder;
            case 1:
                View view1 = LayoutInflater.from(this.context).inflate(R.layout.free_sticker_layout, parent, false);
                RomanticHolder holder1 = new RomanticHolder(view1);
                holder1.thumbnail = (ImageView) view1.findViewById(R.id.sticker_iv);

                return holder1;
            case 2:
                View view3 = LayoutInflater.from(this.context).inflate(R.layout.free_sticker_layout, parent, false);
                FrameHolder holder3 = new FrameHolder(view3);
                holder3.thumbnail = (ImageView)view3.findViewById(R.id.sticker_iv);
                return holder3;
            case 3:
                // Only type 3 inflates with the parent's context; the other types use the
                // adapter's context field.
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.showimages, parent, false);
                SaveImageHolder holder4 = new SaveImageHolder(view4);
                holder4. thumbnail= (ImageView) view4.findViewById(R.id.imageView);

                return holder4;
            // Types 4 to 6 and the default inflate showimages and use its imageView as the
            // thumbnail.
            case 4:
                View view5 = LayoutInflater.from(this.context).inflate(R.layout.showimages, parent, false);

                RomanticCardHolder holder5 = new RomanticCardHolder(view5);
                holder5.thumbnail = (ImageView) view5.findViewById(R.id.imageView);

                CardView card = (CardView) view5.findViewById(R.id.cardView_holder);
                return holder5;
            case 5:

                View view55 = LayoutInflater.from(this.context).inflate(R.layout.showimages, parent, false);

                FrameCardHolder holder55 = new FrameCardHolder(view55);
                holder55.thumbnail= (ImageView) view55.findViewById(R.id.imageView);
                CardView card55 = (CardView) view55.findViewById(R.id.cardView_holder);
                return holder55;
            case 6:
                View view55s = LayoutInflater.from(this.context).inflate(R.layout.showimages, parent, false);

                DpCardHolder holder55s = new DpCardHolder(view55s);
                holder55s.thumbnail = (ImageView) view55s.findViewById(R.id.imageView);
                CardView card55s = (CardView) view55s.findViewById(R.id.cardView_holder);

                return holder55s;

            // Any viewType above 6 or below 0 builds a ShareCardHolder, matching the default
            // branch of onBindViewHolder.
            default:
                View view55ss = LayoutInflater.from(this.context).inflate(R.layout.showimages, parent, false);
                ShareCardHolder holder55ss = new ShareCardHolder(view55ss);
                holder55ss.thumbnail= (ImageView) view55ss.findViewById(R.id.imageView);
                CardView card6ss = (CardView) view55ss.findViewById(R.id.cardView_holder);
                return holder55ss;
        }

    }



}
