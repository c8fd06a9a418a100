package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import updateerrors.ErrorCodeException;

/**
 * An update step run on the update service's handler. Kind 2 runs the step it wraps; kind 1 asks
 * the update service to complete the install of the package, which this build cannot reach: it
 * fails with -9 (update API not available).
 */
public final class UpdateTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final TaskCompletionSource errorSource;
    public final Object payload;
    public final int kind;

    public UpdateTask(Object owner, TaskCompletionSource source, TaskCompletionSource errorSource, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.errorSource = errorSource;
        this.payload = payload;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 2 runs the payload; every other kind, not only 1, fails with -9.
        if (this.kind == 2) {
            ((Runnable) this.payload).run();
        } else {
            // trySetException leaves an already-completed task unchanged instead of throwing.
            // source is not completed here.
            this.errorSource.trySetException(new ErrorCodeException(-9));
        }
    }
}
