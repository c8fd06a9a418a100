package signals;

import android.util.Pair;

/**
 * Reports a signal collection event with its parameters.
 */
public interface SignalReporter {
    /**
     * params is varargs, so it may be empty and report only the event.
     */
    void report(String event, Pair... params);
}
