/*
 * Handles a tap on one row of a font list. The stored position picks one of sixteen font
 * resources, which is loaded with ResourcesCompat and applied both to the tapped row's label and
 * to the previewText view of the screen that owns the adapter. kind chooses the holder class and
 * the Activity that the adapter's context is cast to: 0 means DpImageTextHolder on ShowDpImage, 1
 * means RomanticTextHolder on ShowRomantic, and anything else means FrameTextHolder on
 * ShowFrameImages. Each matched tap records fontResId, typeface and selectedPosition on the
 * FontPickerAdapter, then calls notifyDataSetChanged so every row rebinds against the new
 * selection.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.ShowDpImage;
import com.rennerel.dp_maker.ShowFrameImages;
import com.rennerel.dp_maker.ShowRomantic;

/**
 * One listener is meant per bound row: all four fields are final and set only in the constructor,
 * so a listener never changes which row, holder or screen it acts on.
 */
public final class FontClickListener  implements View.OnClickListener {

    /**
     * Declared as a plain Adapter but cast to FontPickerAdapter in every branch; the click
     * rewrites that adapter's fontResId, typeface and selectedPosition fields and reads its
     * context.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is built, not read from the holder at click time. Only values 0 to
     * 15 do anything; any other value skips every check, and the tap has no effect.
     */
    public final int position;
    /**
     * Its class must match kind, since each branch casts it to exactly one holder type.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 and 1 pick their own branches; every other value, including negatives, takes the default
     * frame-screen branch.
     */
    public final int kind;

    /**
     * Stores the arguments unchecked, so a holder or adapter context that does not fit kind only
     * fails with ClassCastException when the row is tapped.
     */
    public FontClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;

    }


    /**
     * Within each branch the position checks are separate ifs rather than else-ifs. Because
     * position never changes, at most one of them matches, so each tap loads at most one font and
     * calls notifyDataSetChanged at most once.
     */
    @Override
    public final void onClick(View view) {

        // kind decides both casts: the holder type and the Activity that the adapter's context
        // must be.
        switch (kind) {
            case 0:
                // Kind 0 serves ShowDpImage, so the holder must be a DpImageTextHolder.
                DpImageTextHolder dpImageTextHolder = (DpImageTextHolder) holder;
                FontPickerAdapter imageFontAdapter = (FontPickerAdapter) adapter;

                // Local copy read by all sixteen checks below.
                int pos = position;
                // Position 0 stores aclonicar and then loads the typeface by reading fontResId
                // back, so that assignment has to stay ahead of the getFont call.
                if (pos == 0) {
                    imageFontAdapter.fontResId = R.font.aclonicar;
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    // ResourcesCompat.getFont with a Context loads synchronously on the calling
                    // thread, here the UI thread, and the resulting Typeface is kept on the
                    // adapter for the preview line below.
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, imageFontAdapter.fontResId);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    // Set before the refresh, so the rebind triggered next already sees row 0 as
                    // the selection.
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    // Rebinds every row rather than a range, so whatever the adapter draws from
                    // selectedPosition or typeface is refreshed for all rows, not only the tapped
                    // one.
                    imageFontAdapter.notifyDataSetChanged();
                }

                // Example: tapping row 1 on the DP screen leaves fontResId holding
                // alegreyasansmedium and typeface holding that loaded font. previewText is drawn
                // in it, and selectedPosition is 1.
                if (pos == 1) {
                    imageFontAdapter.fontResId = R.font.alegreyasansmedium;
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, imageFontAdapter.fontResId);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);

                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }

                // From position 2 onward, the font is loaded from a literal id first and only then
                // applied to the tapped label and the preview.
                if (pos == 2) {
                    imageFontAdapter.fontResId = R.font.amaranthbold;
                    // The literal here must name the same font as the fontResId assignment above,
                    // or the stored id and the typeface in use would disagree.
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.amaranthbold);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Each number is a row position. Inserting a font means renumbering every later
                // check, and doing so in all three branches, since they share one table.
                if (pos == 3) {
                    imageFontAdapter.fontResId = R.font.andantinoscript;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.andantinoscript);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Example: a tap on row 4 sets beautifulpeople and selectedPosition 4, and both
                // stay until another tap overwrites them.
                if (pos == 4) {
                    imageFontAdapter.fontResId = R.font.beautifulpeople;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.beautifulpeople);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // The preview TextView is looked up with findViewById on every tap rather than
                // kept in a field. If previewText is absent from the current layout, the lookup
                // returns null and setTypeface throws.
                if (pos == 5) {
                    imageFontAdapter.fontResId = R.font.brokenconsole;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.brokenconsole);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // If context is not a ShowDpImage, the cast on the preview line throws after
                // fontResId, typeface and the label have already changed, leaving selectedPosition
                // at its earlier value.
                if (pos == 6) {
                    imageFontAdapter.fontResId = R.font.carroisgothic;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.carroisgothic);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }

                // Row 7 selects delius; afterwards any code reading adapter.typeface gets this
                // loaded font until the next tap.
                if (pos == 7) {
                    imageFontAdapter.fontResId = R.font.delius;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.delius);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 8 names the preview TextView in a local instead of using the inline cast;
                // the effect is the same as in the neighbouring rows.
                if (pos == 8) {
                    imageFontAdapter.fontResId = R.font.fangsong;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.fangsong);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    TextView fangsongTextView = ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText));
                    fangsongTextView.setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Worked case for row 9: goodvibrations ends up on the tapped label, on
                // ShowDpImage's previewText and in adapter.typeface, with fontResId holding its
                // id.
                if (pos == 9) {
                    imageFontAdapter.fontResId = R.font.goodvibrations;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.goodvibrations);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 10 maps to italianno. Like every other row, it calls getFont afresh on each
                // tap, with no caching in this class.
                if (pos == 10) {
                    imageFontAdapter.fontResId = R.font.italianno;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.italianno);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 11 sets kaushanscript; once the block completes, fontResId, typeface and
                // selectedPosition all describe this row.
                if (pos == 11) {
                    imageFontAdapter.fontResId = R.font.kaushanscript;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.kaushanscript);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 12 maps to licorice. Tapping the same row twice repeats the full load and
                // refresh, since nothing checks whether it is already selected.
                if (pos == 12) {
                    imageFontAdapter.fontResId = R.font.licorice;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.licorice);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 13, lokicola, follows the same order as its neighbours: load, label,
                // preview, select, refresh.
                if (pos == 13) {
                    imageFontAdapter.fontResId = R.font.lokicola;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.lokicola);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 14, lugrasimple: the preview receives the same Typeface instance as the
                // tapped label.
                if (pos == 14) {
                    imageFontAdapter.fontResId = R.font.lugrasimple;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.lugrasimple);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }
                // Row 15 is the last one mapped. A position of 16 or above matches nothing, so
                // such a tap leaves the font, preview and selection unchanged.
                if (pos == 15) {
                    imageFontAdapter.fontResId = R.font.righteus;
                    imageFontAdapter.typeface = ResourcesCompat.getFont(imageFontAdapter.context, R.font.righteus);
                    dpImageTextHolder.label.setTypeface(imageFontAdapter.typeface);

                    ((TextView) ((ShowDpImage) imageFontAdapter.context).findViewById(R.id.previewText)).setTypeface(imageFontAdapter.typeface);
                    imageFontAdapter.selectedPosition = pos; // Here you select the item
                    imageFontAdapter.notifyDataSetChanged();
                }

                // Without this break, control would fall into case 1 and cast the
                // DpImageTextHolder to RomanticTextHolder, throwing ClassCastException.
                break;

            // Kind 1 runs the same sixteen-row table for the ShowRomantic screen; only the holder
            // and Activity casts differ from kind 0.
            case 1:

                // The holder must be a RomanticTextHolder; its label receives the typeface.
                RomanticTextHolder romanticTextHolder = (RomanticTextHolder) holder;
                // Same FontPickerAdapter cast as kind 0, but here context must be a ShowRomantic
                // for the preview casts to succeed.
                FontPickerAdapter adapter1 = (FontPickerAdapter) adapter;

                int position1 = position;
                // Row 0 here stores aclonicar, loads it back through fontResId, and draws
                // ShowRomantic's previewText in it.
                if (position1 == 0) {
                    adapter1.fontResId = R.font.aclonicar;
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    // Reads the field set above rather than a literal; if it were moved before
                    // that assignment, it would load the font stored by the previous tap.
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, adapter1.fontResId);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }

                // Example: row 1 on the romantic screen gives fontResId alegreyasansmedium and
                // selectedPosition 1.
                if (position1 == 1) {
                    adapter1.fontResId = R.font.alegreyasansmedium;
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, adapter1.fontResId);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);

                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }

                // From row 2 on, the romantic branch loads from a literal id before touching the
                // label, as the other branches do.
                if (position1 == 2) {
                    adapter1.fontResId = R.font.amaranthbold;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.amaranthbold);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 3, andantinoscript: the literal in getFont and the stored id must be edited
                // together.
                if (position1 == 3) {
                    adapter1.fontResId = R.font.andantinoscript;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.andantinoscript);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 4 sets beautifulpeople on the romantic preview and marks row 4 as selected.
                if (position1 == 4) {
                    adapter1.fontResId = R.font.beautifulpeople;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.beautifulpeople);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 5, brokenconsole; each row does its own findViewById for previewText on
                // ShowRomantic.
                if (position1 == 5) {
                    adapter1.fontResId = R.font.brokenconsole;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.brokenconsole);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 6 loads carroisgothic. If getFont throws, fontResId already holds
                // carroisgothic while typeface, preview and selection keep their earlier values.
                if (position1 == 6) {
                    adapter1.fontResId = R.font.carroisgothic;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.carroisgothic);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }

                // Row 7 gives the romantic preview delius, and selectedPosition 7 is set before
                // the refresh.
                if (position1 == 7) {
                    adapter1.fontResId = R.font.delius;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.delius);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 8 again uses a local for the ShowRomantic preview view; the cast and lookup
                // are the same as in the other rows.
                if (position1 == 8) {
                    adapter1.fontResId = R.font.fangsong;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.fangsong);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    TextView fangsongTextView = ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText));
                    fangsongTextView.setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 9, goodvibrations: after the tap, adapter.typeface and the romantic preview
                // share this one Typeface object.
                if (position1 == 9) {
                    adapter1.fontResId = R.font.goodvibrations;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.goodvibrations);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Rows 10 to 12 map to italianno, kaushanscript and licorice, in that order.
                if (position1 == 10) {
                    adapter1.fontResId = R.font.italianno;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.italianno);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                if (position1 == 11) {
                    adapter1.fontResId = R.font.kaushanscript;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.kaushanscript);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                if (position1 == 12) {
                    adapter1.fontResId = R.font.licorice;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.licorice);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Rows 13 and 14 map to lokicola and lugrasimple.
                if (position1 == 13) {
                    adapter1.fontResId = R.font.lokicola;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.lokicola);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                if (position1 == 14) {
                    adapter1.fontResId = R.font.lugrasimple;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.lugrasimple);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }
                // Row 15, righteus, is the last row mapped in this branch as well.
                if (position1 == 15) {
                    adapter1.fontResId = R.font.righteus;
                    adapter1.typeface = ResourcesCompat.getFont(adapter1.context, R.font.righteus);
                    romanticTextHolder.label.setTypeface(adapter1.typeface);

                    ((TextView) ((ShowRomantic) adapter1.context).findViewById(R.id.previewText)).setTypeface(adapter1.typeface);
                    adapter1.selectedPosition = position1; // Here you select the item
                    adapter1.notifyDataSetChanged();
                }

                // Keeps kind 1 from falling into the default branch, which would cast the
                // RomanticTextHolder to FrameTextHolder.
                break;
            // Any kind other than 0 or 1 lands here and is handled as the ShowFrameImages screen.
            default:

                // Requires a FrameTextHolder, whose label is restyled as in the other branches.
                FrameTextHolder frameTextHolder = (FrameTextHolder) holder;
                FontPickerAdapter adapter2 = (FontPickerAdapter) adapter;
                // Local copy of the fixed position, compared against 0 to 15 below.
                int position2 = position;
                // Row 0 on the frame screen stores aclonicar and selects row 0.
                if (position2 == 0) {
                    adapter2.fontResId = R.font.aclonicar;
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    // Same two-step load as the other branches: fontResId is written first, and
                    // getFont reads it back.
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, adapter2.fontResId);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }

                // Example: row 1 here leaves ShowFrameImages' previewText in alegreyasansmedium
                // and selectedPosition at 1.
                if (position2 == 1) {
                    adapter2.fontResId = R.font.alegreyasansmedium;
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, adapter2.fontResId);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);

                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }

                // From row 2 on, the literal id is loaded first, then set on the frame row's label
                // and the preview.
                if (position2 == 2) {
                    adapter2.fontResId = R.font.amaranthbold;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.amaranthbold);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 3) {
                    adapter2.fontResId = R.font.andantinoscript;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.andantinoscript);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                // Row 4, beautifulpeople; if context is not a ShowFrameImages, the preview cast
                // throws after the label has already changed.
                if (position2 == 4) {
                    adapter2.fontResId = R.font.beautifulpeople;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.beautifulpeople);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 5) {
                    adapter2.fontResId = R.font.brokenconsole;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.brokenconsole);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 6) {
                    adapter2.fontResId = R.font.carroisgothic;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.carroisgothic);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }

                // Row 7 gives the frame preview delius, and selectedPosition 7 then goes into the
                // full refresh.
                if (position2 == 7) {
                    adapter2.fontResId = R.font.delius;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.delius);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                // Row 8 again stores the preview view in a local; findViewById returns null if the
                // current layout of ShowFrameImages lacks previewText.
                if (position2 == 8) {
                    adapter2.fontResId = R.font.fangsong;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.fangsong);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    TextView fangsongTextView = ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText));
                    fangsongTextView.setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 9) {
                    adapter2.fontResId = R.font.goodvibrations;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.goodvibrations);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                // Row 10, italianno; repeating a tap on the selected row reloads the font and
                // refreshes all rows again.
                if (position2 == 10) {
                    adapter2.fontResId = R.font.italianno;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.italianno);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 11) {
                    adapter2.fontResId = R.font.kaushanscript;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.kaushanscript);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 12) {
                    adapter2.fontResId = R.font.licorice;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.licorice);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                // Rows 13 and 14 select lokicola and lugrasimple, keeping the same step order as
                // every row above.
                if (position2 == 13) {
                    adapter2.fontResId = R.font.lokicola;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.lokicola);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                if (position2 == 14) {
                    adapter2.fontResId = R.font.lugrasimple;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.lugrasimple);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }
                // Row 15, righteus, closes the frame table. No statement follows the checks, so an
                // unmapped position returns without any change.
                if (position2 == 15) {
                    adapter2.fontResId = R.font.righteus;
                    adapter2.typeface = ResourcesCompat.getFont(adapter2.context, R.font.righteus);
                    frameTextHolder.label.setTypeface(adapter2.typeface);

                    ((TextView) ((ShowFrameImages) adapter2.context).findViewById(R.id.previewText)).setTypeface(adapter2.typeface);
                    adapter2.selectedPosition = position2; // Here you select the item
                    adapter2.notifyDataSetChanged();
                }

        }
    }
}
