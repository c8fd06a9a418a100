package callbacks;

import android.util.JsonWriter;

import app.core.NotificationParams;

import java.io.IOException;

import adutil.JsonWritable;
import popup.ItemListener;

/**
 * One class serves several callbacks; target is what each works on: the screen whose popup items
 * it handles, or the body of a network response it writes to the log.
 */
public final class CallbackHolder implements ItemListener, JsonWritable {
    public final Object target;
    public final int kind;

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void writeJsonParams(JsonWriter jsonWriter) throws IOException {
        // The JSON comes entirely from NotificationParams built on the same target and kind; this
        // holder adds no fields of its own.
        new NotificationParams(this.target, this.kind).writeJsonParams(jsonWriter);
    }
}
