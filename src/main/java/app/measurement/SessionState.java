package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A measurement session: counts its components and how many of them are initialized.
 */
public final class SessionState {
    public int componentCount;
    /**
     * Only this counter is atomic; componentCount is a plain int.
     */
    public final AtomicInteger initializedCount = new AtomicInteger();
}
