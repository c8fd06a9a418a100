/*
 * Turns seek bar moves into caption styling on ShowDpImage. Kind 0 sets the text size, any other
 * kind sets the letter spacing, and both tint the thumb red according to progress. The touch start
 * and stop callbacks only read the kind, and the private tracking helpers have empty bodies.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.SeekBar;

import com.rennerel.dp_maker.ShowDpImage;

public final class DpImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ShowDpImage imageClickListener;
    public final int kind;

    public DpImageSeekBarListener(ShowDpImage image, int kind) {
        this.kind = kind;
        this.imageClickListener = image;
    }

    private final void onSizeTrackingStart(SeekBar seekBar) {}

    private final void onSizeTrackingStop(SeekBar seekBar) {}

    private final void onSpacingTrackingStart(SeekBar seekBar) {}

    private final void onSpacingTrackingStop(SeekBar seekBar) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (this.kind) {
            // Progress is taken as a size in sp, so progress 20 gives 20sp text.
            case 0:
                //Text_size
                this.imageClickListener.binding.textView.setTextSize(progress);
                // Change the color of the SeekBar thumb based on progress
                int color = Color.rgb((progress * 255) / 100, 0, 0);
                // With progress from 0 to 100, red runs from 0 to 255 by integer division:
                // progress 50 gives 12750 / 100 = 127. SRC_IN keeps the thumb's shape and fills it
                // with that color.
                seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                break;
            // Progress counts hundredths of an em, so progress 25 gives a letter spacing of 0.25.
            default:
                // Text_Spacing
                this.imageClickListener.binding.textView.setLetterSpacing(progress * 0.01f);
                // Change the color of the SeekBar thumb based on progress
                int color2 = Color.rgb((progress * 255) / 100, 0, 0);
                seekBar.getThumb().setColorFilter(color2, PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int color = this.kind;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int kind = this.kind;
    }
}
