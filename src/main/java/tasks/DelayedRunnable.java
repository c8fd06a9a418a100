package tasks;

/**
 * A runnable posted with a delay; kind tells whose task it is. Kind 13 is the main screen's task
 * posted 30 seconds after onCreate: nothing in the app gives it more to do than run, so it only
 * runs.
 */
public final class DelayedRunnable implements Runnable {
    public final Object payload;
    public final int kind;

    public DelayedRunnable(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Empty for every kind, so posting or removing this task changes nothing visible.
     */
    @Override // java.lang.Runnable
    public final void run() {
    }
}
