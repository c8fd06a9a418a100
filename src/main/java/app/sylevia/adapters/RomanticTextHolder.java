package app.sylevia.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.d0_2;

/**
 * Holder for the romantic font list. label is assigned after construction and is null until then.
 */
public final class RomanticTextHolder extends  d0_2{

    public TextView label;
    public RomanticTextHolder(View itemView) {
        super(itemView);
    }
}
