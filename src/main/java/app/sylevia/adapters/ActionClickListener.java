/*
 * Handles taps for several RecyclerView adapters through one listener class. actionType picks both
 * the adapter class that the adapter field is cast to and the activity class that its context is
 * cast to, so a mismatched pair throws ClassCastException on the tap. Types 0 to 5 set the preview
 * image or the text colour. Types 6 to 8 toggle text styles, keeping the toggle state on the
 * FontAdapter and asking it to rebind. Types 9 to 13 start a detail activity for the list item at
 * position actionValue. Any other type shares the preview bitmap of a PreviewActivity.
 */
package app.sylevia.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.dp_maker.PreviewActivity;
import com.rennerel.dp_maker.R;
import com.rennerel.dp_maker.ShareAlpha;
import com.rennerel.dp_maker.ShowDpImage;
import com.rennerel.dp_maker.ShowFrameImages;
import com.rennerel.dp_maker.ShowRomantic;
import com.rennerel.dp_maker.ShowSaveImages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

// actionType picks the screen and action; actionValue is a resource, colour, style option or list position
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read only in onClick. Values 0 to 13 have their own cases, and every other value, negative
     * ones included, reaches the share branch, which expects a ShareAdapter.
     */
    public final int actionType;
    /**
     * Held as the raw adapter type and cast inside each case, so one listener class serves
     * ImageAdapter, ColorGridAdapter, FontAdapter and ShareAdapter.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * For types 9 to 13 this is a list position, so it must be below the size of the adapter's
     * items or get throws IndexOutOfBoundsException.
     */
    public final int actionValue;

    /**
     * Parameters come value before type, unlike the field order; ImageAdapter binds with (this,
     * resourceId, 1) for its viewType 0 rows and with (this, position, 9) for saved images.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, int actionValue, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.actionValue = actionValue;
    }

    /**
     * Every case ends in a return, so only one action runs per tap. Each tap looks its target view
     * up again with findViewById rather than caching it, so the change lands on the view in the
     * activity's layout at that moment; if the layout lacks that id, findViewById returns null and
     * the next call throws NullPointerException.
     */
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Types 0 to 2 differ only in the activity cast. ImageAdapter sends its viewType 2
            // rows here, its viewType 0 rows to type 1 and its viewType 1 rows to type 2, so each
            // row's drawable id shows in the preview of the matching screen.
            case 0:
                ((ImageView) ((ShowDpImage) ((ImageAdapter) adapter).context).findViewById(R.id.previewImage)).setImageResource(actionValue);
                return;
            case 1:
                ((ImageView) ((ShowRomantic) ((ImageAdapter) adapter).context).findViewById(R.id.previewImage)).setImageResource(actionValue);
                return;
            case 2:
                ((ImageView) ((ShowFrameImages) ((ImageAdapter) adapter).context).findViewById(R.id.previewImage)).setImageResource(actionValue);
                return;
            // Types 3 to 5 pass actionValue to setTextColor as a packed ARGB colour, not as a
            // colour resource id; for example, 0xFFFF0000 gives opaque red.
            case 3:
                ((TextView) ((ShowDpImage) ((ColorGridAdapter) adapter).context).findViewById(R.id.previewText)).setTextColor(actionValue);
                return;
            case 4:
                ((TextView) ((ShowRomantic) ((ColorGridAdapter) adapter).context).findViewById(R.id.previewText)).setTextColor(actionValue);
                return;
            case 5:
                ((TextView) ((ShowFrameImages) ((ColorGridAdapter) adapter).context).findViewById(R.id.previewText)).setTextColor(actionValue);
                return;
            // Types 6 to 8 run the same five-option logic against ShowDpImage, ShowRomantic and
            // ShowFrameImages. The toggles read and written are the fields of this listener's
            // FontAdapter.
            case 6:
                FontAdapter fontAdapter = (FontAdapter) adapter;
                int option = actionValue;
                // Option 0 resets everything: plain typeface, and both underline and
                // strike-through flags cleared. It also resets the adapter's bold, italic,
                // underline and strike toggles, so the next tap on one turns it on, whatever its old
                // value.
                if (option == 0) {
                    // selectedView is stored on the FontAdapter rather than in a local, and it is
                    // reassigned on every tap, so it points at the preview text of the current
                    // activity.
                    fontAdapter.selectedView = (TextView) ((ShowDpImage) fontAdapter.context).findViewById(R.id.previewText);
                    // A null family with style 0, which is Typeface.NORMAL, gives the default font
                    // with no bold or italic.
                    fontAdapter.selectedView.setTypeface(null, 0);
                    TextView textView = fontAdapter.selectedView;
                    // Clearing a bit with AND NOT leaves the other paint flags alone: flags 9,
                    // anti-alias 1 plus underline 8, become 1, so anti-aliasing stays on.
                    textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    TextView textView2 = fontAdapter.selectedView;
                    textView2.setPaintFlags(textView2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // One chained assignment sets all four toggles to false.
                    fontAdapter.boldEnabled = fontAdapter.italicEnabled = fontAdapter.underlineEnabled = fontAdapter.strikeEnabled = false;
                    // selectedOption records the last tapped option, 0 included, before
                    // notifyDataSetChanged asks the RecyclerView to rebind every row of the font
                    // list.
                    fontAdapter.selectedOption = option;
                    fontAdapter.notifyDataSetChanged();
                    return;
                } else if (option == 1) {
                    fontAdapter.selectedView = (TextView) ((ShowDpImage) fontAdapter.context).findViewById(R.id.previewText);
                    // The flag flips before the style is applied. The first tap after a reset,
                    // when boldEnabled is false, sets it to true and applies BOLD; a second tap
                    // applies NORMAL.
                    fontAdapter.boldEnabled = !fontAdapter.boldEnabled;
                    if (fontAdapter.boldEnabled) {
                        // A null family keeps the default family and changes only the style; this
                        // applies plain BOLD.
                        fontAdapter.selectedView.setTypeface(null, Typeface.BOLD);
                    } else {
                        fontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    fontAdapter.selectedOption = option;
                    fontAdapter.notifyDataSetChanged();
                    return;
                } else if (option == 2) {
                    fontAdapter.selectedView = (TextView) ((ShowDpImage) fontAdapter.context).findViewById(R.id.previewText);
                    // Same flip-then-apply order as bold; turning italic off applies NORMAL.
                    fontAdapter.italicEnabled = !fontAdapter.italicEnabled;
                    if (fontAdapter.italicEnabled) {
                        // Italic keeps bold only while the bold toggle is on.
                        fontAdapter.selectedView.setTypeface(null, fontAdapter.boldEnabled ? Typeface.BOLD_ITALIC : Typeface.ITALIC);
                    } else {
                        fontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    fontAdapter.selectedOption = option;
                    fontAdapter.notifyDataSetChanged();
                    return;
                } else if (option == 3) {
                    fontAdapter.selectedView = (TextView) ((ShowDpImage) fontAdapter.context).findViewById(R.id.previewText);
                    fontAdapter.underlineEnabled = !fontAdapter.underlineEnabled;
                    if (fontAdapter.underlineEnabled) {
                        TextView textView = fontAdapter.selectedView;
                        // OR sets the underline bit without touching the other flags: flags 1
                        // become 9, and setting the bit when it is already set leaves 9.
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
                    } else {
                        TextView textView = fontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    }
                    fontAdapter.selectedOption = option;
                    fontAdapter.notifyDataSetChanged();
                    return;
                } else if (option == 4) {
                    fontAdapter.selectedView = (TextView) ((ShowDpImage) fontAdapter.context).findViewById(R.id.previewText);
                    // Strike-through uses the same flip and bit logic as underline but its own
                    // strikeEnabled toggle, so both lines can show at once.
                    fontAdapter.strikeEnabled = !fontAdapter.strikeEnabled;
                    if (fontAdapter.strikeEnabled) {
                        TextView textView = fontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        TextView textView = fontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    fontAdapter.selectedOption = option;
                    fontAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // Any option outside 0 to 4 returns without touching the view, the toggles or
                    // selectedOption, and without a rebind.
                    return;
                }
            // Same as type 6, but the preview text comes from a ShowRomantic context.
            case 7:
                FontAdapter romanticFontAdapter = (FontAdapter) adapter;
                int romanticOption = actionValue;
                if (romanticOption == 0) {
                    romanticFontAdapter.selectedView = (TextView) ((ShowRomantic) romanticFontAdapter.context).findViewById(R.id.previewText);
                    romanticFontAdapter.selectedView.setTypeface(null, 0);
                    TextView textView = romanticFontAdapter.selectedView;
                    textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    TextView textView2 = romanticFontAdapter.selectedView;
                    textView2.setPaintFlags(textView2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    romanticFontAdapter.boldEnabled = romanticFontAdapter.italicEnabled = romanticFontAdapter.underlineEnabled = romanticFontAdapter.strikeEnabled = false;
                    romanticFontAdapter.selectedOption = romanticOption;
                    romanticFontAdapter.notifyDataSetChanged();
                    return;
                } else if (romanticOption == 1) {
                    romanticFontAdapter.selectedView = (TextView) ((ShowRomantic) romanticFontAdapter.context).findViewById(R.id.previewText);
                    romanticFontAdapter.boldEnabled = !romanticFontAdapter.boldEnabled;
                    if (romanticFontAdapter.boldEnabled) {
                        romanticFontAdapter.selectedView.setTypeface(null, Typeface.BOLD);
                    } else {
                        romanticFontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    romanticFontAdapter.selectedOption = romanticOption;
                    romanticFontAdapter.notifyDataSetChanged();
                    return;
                } else if (romanticOption == 2) {
                    romanticFontAdapter.selectedView = (TextView) ((ShowRomantic) romanticFontAdapter.context).findViewById(R.id.previewText);
                    romanticFontAdapter.italicEnabled = !romanticFontAdapter.italicEnabled;
                    if (romanticFontAdapter.italicEnabled) {
                        romanticFontAdapter.selectedView.setTypeface(null, romanticFontAdapter.boldEnabled ? Typeface.BOLD_ITALIC : Typeface.ITALIC);
                    } else {
                        romanticFontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    romanticFontAdapter.selectedOption = romanticOption;
                    romanticFontAdapter.notifyDataSetChanged();
                    return;
                } else if (romanticOption == 3) {
                    romanticFontAdapter.selectedView = (TextView) ((ShowRomantic) romanticFontAdapter.context).findViewById(R.id.previewText);
                    // Underline and strike-through change only paint flags, so they combine with
                    // whatever typeface style is set.
                    romanticFontAdapter.underlineEnabled = !romanticFontAdapter.underlineEnabled;
                    if (romanticFontAdapter.underlineEnabled) {
                        TextView textView = romanticFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
                    } else {
                        TextView textView = romanticFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    }
                    romanticFontAdapter.selectedOption = romanticOption;
                    romanticFontAdapter.notifyDataSetChanged();
                    return;
                } else if (romanticOption == 4) {
                    romanticFontAdapter.selectedView = (TextView) ((ShowRomantic) romanticFontAdapter.context).findViewById(R.id.previewText);
                    romanticFontAdapter.strikeEnabled = !romanticFontAdapter.strikeEnabled;
                    if (romanticFontAdapter.strikeEnabled) {
                        TextView textView = romanticFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        TextView textView = romanticFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    romanticFontAdapter.selectedOption = romanticOption;
                    romanticFontAdapter.notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
            // Same as type 6, but the preview text comes from a ShowFrameImages context.
            case 8:
                FontAdapter frameFontAdapter = (FontAdapter) adapter;
                int frameOption = actionValue;
                if (frameOption == 0) {
                    frameFontAdapter.selectedView = (TextView) ((ShowFrameImages) frameFontAdapter.context).findViewById(R.id.previewText);
                    frameFontAdapter.selectedView.setTypeface(null, 0);
                    TextView textView = frameFontAdapter.selectedView;
                    textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    TextView textView2 = frameFontAdapter.selectedView;
                    textView2.setPaintFlags(textView2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    frameFontAdapter.boldEnabled = frameFontAdapter.italicEnabled = frameFontAdapter.underlineEnabled = frameFontAdapter.strikeEnabled = false;
                    frameFontAdapter.selectedOption = frameOption;
                    frameFontAdapter.notifyDataSetChanged();
                    return;
                } else if (frameOption == 1) {
                    frameFontAdapter.selectedView = (TextView) ((ShowFrameImages) frameFontAdapter.context).findViewById(R.id.previewText);
                    frameFontAdapter.boldEnabled = !frameFontAdapter.boldEnabled;
                    if (frameFontAdapter.boldEnabled) {
                        frameFontAdapter.selectedView.setTypeface(null, Typeface.BOLD);
                    } else {
                        frameFontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    frameFontAdapter.selectedOption = frameOption;
                    frameFontAdapter.notifyDataSetChanged();
                    return;
                } else if (frameOption == 2) {
                    frameFontAdapter.selectedView = (TextView) ((ShowFrameImages) frameFontAdapter.context).findViewById(R.id.previewText);
                    frameFontAdapter.italicEnabled = !frameFontAdapter.italicEnabled;
                    if (frameFontAdapter.italicEnabled) {
                        frameFontAdapter.selectedView.setTypeface(null, frameFontAdapter.boldEnabled ? Typeface.BOLD_ITALIC : Typeface.ITALIC);
                    } else {
                        frameFontAdapter.selectedView.setTypeface(null, Typeface.NORMAL);
                    }
                    frameFontAdapter.selectedOption = frameOption;
                    frameFontAdapter.notifyDataSetChanged();
                    return;
                } else if (frameOption == 3) {
                    frameFontAdapter.selectedView = (TextView) ((ShowFrameImages) frameFontAdapter.context).findViewById(R.id.previewText);
                    frameFontAdapter.underlineEnabled = !frameFontAdapter.underlineEnabled;
                    if (frameFontAdapter.underlineEnabled) {
                        TextView textView = frameFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
                    } else {
                        TextView textView = frameFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                    }
                    frameFontAdapter.selectedOption = frameOption;
                    frameFontAdapter.notifyDataSetChanged();
                    return;
                } else if (frameOption == 4) {
                    frameFontAdapter.selectedView = (TextView) ((ShowFrameImages) frameFontAdapter.context).findViewById(R.id.previewText);
                    frameFontAdapter.strikeEnabled = !frameFontAdapter.strikeEnabled;
                    if (frameFontAdapter.strikeEnabled) {
                        TextView textView = frameFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        TextView textView = frameFontAdapter.selectedView;
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    frameFontAdapter.selectedOption = frameOption;
                    frameFontAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // Options above 4 or below 0 end the tap with no change, as in types 6 and 7.
                    return;
                }
            // Types 9 to 13 treat actionValue as a position in the ImageAdapter items list and
            // hand that item to a new activity, started from the adapter's context.
            case 9:
                ImageAdapter savedImagesAdapter = (ImageAdapter) adapter;
                Intent savedImageIntent = new Intent(savedImagesAdapter.context, ShowSaveImages.class);
                // Items for this type must be Strings, the saved-image paths that ImageAdapter
                // lists for viewType 3. The extra key is "image", unlike the "intentForimage" key
                // that the other launches use.
                savedImageIntent.putExtra("image", (String) savedImagesAdapter.items.get(actionValue));
                savedImagesAdapter.context.startActivity(savedImageIntent);
                return;
            case 10:
                ImageAdapter dpAdapter = (ImageAdapter) adapter;
                Intent dpIntent = new Intent(dpAdapter.context, ShowDpImage.class);
                // The cast makes putExtra take its Serializable overload, so an Integer item
                // travels as a Serializable extra, not as an int extra.
                dpIntent.putExtra("intentForimage", (Serializable) dpAdapter.items.get(actionValue));
                // Only this launch adds the isLargeClockSelected flag, and it is always true.
                dpIntent.putExtra("isLargeClockSelected", true);
                dpAdapter.context.startActivity(dpIntent);
                return;
            case 11:
                ImageAdapter romanticAdapter = (ImageAdapter) adapter;
                Intent romanticIntent = new Intent(romanticAdapter.context, ShowRomantic.class);
                romanticIntent.putExtra("intentForimage", (Serializable) romanticAdapter.items.get(actionValue));
                romanticAdapter.context.startActivity(romanticIntent);
                return;
            // Type 12 sends a fixed drawable picked by position, not the item's own value, and
            // sends it as an int extra.
            case 12:
                ImageAdapter frameAdapter = (ImageAdapter) adapter;
                ArrayList frameItems = frameAdapter.items;
                int frameIndex = actionValue;
                ((Integer) frameItems.get(frameIndex)).getClass();
                // Positions 0 to 7 each map to one drawable and start ShowFrameImages. The checks
                // are separate ifs, but the index equals at most one value, so at most one launch
                // happens; any position from 8 up starts nothing.
                if (frameIndex == 0) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.aurent_1);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 1) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1f6);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 2) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1f7);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 3) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1f8);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 4) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1f9);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 5) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1fb);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 6) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1fc);
                    frameAdapter.context.startActivity(intent);
                }
                if (frameIndex == 7) {
                    Intent intent = new Intent(frameAdapter.context, ShowFrameImages.class);
                    intent.putExtra("intentForimage", (int) R.drawable.i1fa);
                    frameAdapter.context.startActivity(intent);
                    return;
                }
                return;
            // Type 13 works like type 11 but opens ShareAlpha.
            case 13:
                ImageAdapter alphaAdapter = (ImageAdapter) adapter;
                Intent alphaIntent = new Intent(alphaAdapter.context, ShareAlpha.class);
                alphaIntent.putExtra("intentForimage", (Serializable) alphaAdapter.items.get(actionValue));
                alphaAdapter.context.startActivity(alphaIntent);
                return;
            // The adapter must be a ShareAdapter whose context is a PreviewActivity, and
            // actionValue is a share option from 0 to 6.
            default:
                ShareAdapter shareAdapter = (ShareAdapter) adapter;
                // previewImage1 is the ImageView whose current drawable every share option reads.
                ImageView imageView = (ImageView) ((PreviewActivity) shareAdapter.context).findViewById(R.id.previewImage1);
                // With no saved picture the preview is empty, and there is nothing to share.
                if (imageView.getDrawable() == null) {
                    Toast.makeText(shareAdapter.context, "No image to share", Toast.LENGTH_SHORT).show();
                    return;
                }
                int shareOption = actionValue;
                // Option 0 writes the bitmap itself and offers, through a system chooser, every
                // app that accepts image/png.
                if (shareOption == 0) {
                    // The cast requires the preview ImageView to hold a BitmapDrawable; any other
                    // drawable throws before the try block.
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    Context context = shareAdapter.context;
                    Uri uri = null;
                    try {
                        // The fixed file name means each share overwrites the previous
                        // shared_image.png in the app's external cache directory.
                        File imageFile = new File(context.getExternalCacheDir(), "shared_image.png");
                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                        // PNG is lossless, so compress ignores the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // setReadable(true, false) marks the file readable by everyone, not only
                        // by its owner.
                        imageFile.setReadable(true, false);
                        // FileProvider turns the file into a content URI and throws if the
                        // authority or the cache path is not set up for it; that exception lands
                        // in the catch below.
                        uri = FileProvider.getUriForFile(context, "com.rennerel.dp_maker.provider", imageFile);
                    } catch (Exception e) {
                        // After this toast uri stays null, so the else branch below shows a second
                        // toast.
                        Toast.makeText(context, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    if (uri != null) {
                        // EXTRA_STREAM carries the content URI, and setType tells receivers to
                        // expect a PNG.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.setType("image/png");
                        // createChooser wraps the send so that the user picks the receiving app
                        // each time.
                        context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                    } else {
                        Toast.makeText(context, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
                    }
                }
                if (shareOption == 1) {
                    // Options 1 to 6 work the same way: they save through ShareAdapter, aim the
                    // send at one package, and check with resolveActivity before starting it so
                    // that a missing app gives a toast, not an ActivityNotFoundException.
                    // A failed save stops there: saveBitmapToUri has shown its toast.
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("image/*");
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    whatsappIntent.setPackage("com.whatsapp");
                    // resolveActivity with flags 0 returns null when no activity in that package
                    // handles the send.
                    if (shareAdapter.context.getPackageManager().resolveActivity(whatsappIntent, 0) != null) {
                        shareAdapter.context.startActivity(whatsappIntent);
                    } else {
                        Toast.makeText(shareAdapter.context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // Each option is a separate if rather than an else-if; shareOption holds one
                // value, so only one block runs.
                if (shareOption == 2) {
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                    instagramIntent.setType("image/*");
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    instagramIntent.setPackage("com.instagram.android");
                    if (shareAdapter.context.getPackageManager().resolveActivity(instagramIntent, 0) != null) {
                        shareAdapter.context.startActivity(instagramIntent);
                    } else {
                        Toast.makeText(shareAdapter.context, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                if (shareOption == 3) {
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                    facebookIntent.setType("image/*");
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    facebookIntent.setPackage("com.facebook.katana");
                    if (shareAdapter.context.getPackageManager().resolveActivity(facebookIntent, 0) != null) {
                        shareAdapter.context.startActivity(facebookIntent);
                    } else {
                        Toast.makeText(shareAdapter.context, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                if (shareOption == 4) {
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent messengerIntent = new Intent(Intent.ACTION_SEND);
                    messengerIntent.setType("image/*");
                    messengerIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    messengerIntent.setPackage("com.facebook.orca");
                    if (shareAdapter.context.getPackageManager().resolveActivity(messengerIntent, 0) != null) {
                        shareAdapter.context.startActivity(messengerIntent);
                    } else {
                        Toast.makeText(shareAdapter.context, "Facebook Messenger is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                if (shareOption == 5) {
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent twitterIntent = new Intent(Intent.ACTION_SEND);
                    twitterIntent.setType("image/*");
                    twitterIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    twitterIntent.setPackage("com.twitter.android");
                    if (shareAdapter.context.getPackageManager().resolveActivity(twitterIntent, 0) != null) {
                        shareAdapter.context.startActivity(twitterIntent);
                    } else {
                        Toast.makeText(shareAdapter.context, "Twitter is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                if (shareOption == 6) {
                    Uri imageUri = ShareAdapter.saveBitmapToUri(shareAdapter, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    if (imageUri == null) {
                        return;
                    }
                    Intent gmailIntent = new Intent(Intent.ACTION_SEND);
                    gmailIntent.setType("image/*");
                    gmailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    gmailIntent.setPackage("com.google.android.gm");
                    if (shareAdapter.context.getPackageManager().resolveActivity(gmailIntent, 0) != null) {
                        shareAdapter.context.startActivity(gmailIntent);
                        return;
                    } else {
                        Toast.makeText(shareAdapter.context, "Mail is not installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Options outside 0 to 6 fall through to here with nothing shared.
                return;
        }
    }
}
