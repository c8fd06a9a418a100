package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennerel.dp_maker.ShowDpImage;
import com.rennerel.dp_maker.ShowFrameImages;
import com.rennerel.dp_maker.ShowRomantic;

/**
 * The text prompt's watcher: each change of the typed text is copied to the editor's caption.
 * Kind 1 is ShowDpImage, 2 ShowFrameImages and any other kind ShowRomantic.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Object payload;
    public final int kind;

    public TextWatcherAdapter(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Only the text after each change matters, so the before and after hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // kind picks the payload's class; a payload of any other class throws ClassCastException
        // on the first change.
        switch (kind) {
            case 1:
                ((ShowDpImage) payload).binding.textView.setText(s);
                break;
            case 2:
                ((ShowFrameImages) payload).binding.textView.setText(s);
                break;
            // Any kind other than 1 or 2, including 0, lands here.
            default:
                ((ShowRomantic) payload).binding.captionText.setText(s);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
