package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Signal collection's webview initialization: its attempts, whether one succeeded, and where the
 * outcome is reported.
 */
public abstract class SignalState {
    /**
     * Atomics, so the count and the flag stay consistent when several threads read and write them.
     */
    public final AtomicInteger attempts = new AtomicInteger(0);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final SignalReporter reporter;

    protected SignalState(SignalReporter reporter) {
        this.reporter = reporter;
    }

    /** Starts one attempt to initialize the webview. */
    public abstract void initializeWebView();
}
