/*
 * Holds one font row for the DP screen; label starts null until assigned, and FontClickListener
 * restyles it on kind 0 taps.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final  class DpImageTextHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public DpImageTextHolder(View itemView) {
        super(itemView);
    }
}
