/*
 * Row holder keeping one TextView; label stays null until the creating adapter assigns it.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameTextHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public FrameTextHolder(View v) {
        super(v);
    }
}
