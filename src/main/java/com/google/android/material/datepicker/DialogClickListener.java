package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * One click listener serving several screens; kind selects the action and the payload's type.
 * Kind 8 closes the help dialog (payload: the Dialog); kind 9 is ShareAlpha's back icon
 * (payload: the Activity, finished).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object payload;
    public final int kind;

    public DialogClickListener(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                ((Dialog) this.payload).dismiss();
                break;
            // Every kind except 8 casts payload to Activity; any other payload type throws
            // ClassCastException.
            default:
                ((Activity) this.payload).finish();
                break;
        }
    }
}
