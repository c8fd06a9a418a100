/*
 * Holds one font row whose label starts null; FontClickListener casts to this class for kind 1 and
 * restyles label.
 */
package app.sylevia.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RomanticTextHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public RomanticTextHolder(View itemView) {
        super(itemView);
    }
}
