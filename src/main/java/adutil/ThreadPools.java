package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The ads code's background threads.
 */
public final class ThreadPools {
    /**
     * Cached pool: idle threads are reused, and new ones are created without a limit.
     */
    public static final Executor executor = Executors.newCachedThreadPool();
}
