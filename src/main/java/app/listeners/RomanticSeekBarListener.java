/*
 * Applies a seek bar's progress to the caption text: mode 0 sets the text size and any other mode
 * sets the letter spacing. Both branches also tint the thumb red in proportion to the progress.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.SeekBar;

import com.rennerel.dp_maker.ShowRomantic;

public final class RomanticSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final ShowRomantic romantic;

    public RomanticSeekBarListener(ShowRomantic showRomantic, int mode) {
        this.mode = mode;
        this.romantic = showRomantic;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                // Progress is used directly as the text size in scaled pixels.
                romantic.binding.captionText.setTextSize(progress);
                // Maps progress onto the red channel with integer math; for example, progress 50
                // gives 50*255/100 = 12750/100 = 127.
                int color = Color.rgb(progress * 255 / 100, 0, 0);
                seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                break;

            default:
                // Letter spacing is measured in ems, so progress 10 gives 0.1 em.
                romantic.binding.captionText.setLetterSpacing(((float) progress) * 0.01F);
                int spacingColor = Color.rgb(progress * 255 / 100, 0, 0);
                seekBar.getThumb().setColorFilter(spacingColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    private void applyLargeThumb(SeekBar seekBar) {}

    private void applyMediumThumb(SeekBar seekBar) {}

    private void applySmallThumb(SeekBar seekBar) {}

    private void resetThumb(SeekBar seekBar) {}
}
