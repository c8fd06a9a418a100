/*
 * Applies seek bar progress to the caption on ShowFrameImages. Kind 0 sets the letter spacing and
 * any other kind sets the text size, the reverse of the kinds in DpImageSeekBarListener. Both tint
 * the thumb by progress, and the touch start and stop callbacks only read the kind.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.SeekBar;

import com.rennerel.dp_maker.ShowFrameImages;

public final class FrameSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ShowFrameImages images;
    public final int kind;

    public FrameSeekBarListener(ShowFrameImages images, int kind) {
        this.kind = kind;
        this.images = images;
    }

    private final void onSpacingTrackingStart(SeekBar seekBar) {}

    private final void onSpacingTrackingStop(SeekBar seekBar) {}

    private final void onSizeTrackingStart(SeekBar seekBar) {}

    private final void onSizeTrackingStop(SeekBar seekBar) {}

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (this.kind) {
            case 0:
                // Progress counts hundredths of an em, so progress 30 gives a letter spacing of
                // 0.3.
                this.images.binding.textView.setLetterSpacing(progress * 0.01f);
                // Change the color of the SeekBar thumb based on progress
                int color = Color.rgb((progress * 255) / 100, 0, 0);
                // Integer division keeps red between 0 and 255 while progress stays between 0 and
                // 100: progress 40 gives 10200 / 100 = 102. SRC_IN fills the thumb's shape with
                // that color.
                seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                break;
            default:
                // Progress becomes the size in sp, so progress 18 gives 18sp text.
                this.images.binding.textView.setTextSize(progress);
                // Change the color of the SeekBar thumb based on progress
                int color2 = Color.rgb((progress * 255) / 100, 0, 0);
                seekBar.getThumb().setColorFilter(color2, PorterDuff.Mode.SRC_IN);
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
