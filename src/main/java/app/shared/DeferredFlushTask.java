/*
 * Holds a StringHandler bound to a resolved file path, plus a key, and passes the key to that
 * handler when the task runs.
 */
package app.shared;

import adinternal.AdServices;
import adutil.StringHandler;
import background.BackgroundTask;

import android.content.Context;

public final class DeferredFlushTask extends BackgroundTask {

    public final StringHandler settings;
    public final String key;

    /**
     * The path is resolved once, at construction, through the shared AdServices utilities, and
     * execute() reuses it.
     */
    public DeferredFlushTask(Context context, String fileName, String key) {
        super(3);
        AdUtils helper = AdServices.instance.utils;
        String path = helper.resolvePath(context, fileName);
        this.settings = new StringHandler(path);
        this.key = key;
    }

    @Override
    public final void execute() {
        this.settings.handle(this.key);
    }
}
