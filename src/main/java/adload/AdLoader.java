package adload;

import android.os.Bundle;

/**
 * Loads ads of a format into its target.
 */
public abstract class AdLoader {
    public final Object target;

    protected AdLoader(Object target) {
        this.target = target;
    }

    /**
     * Receives a target on every call, apart from the constructor's stored target.
     */
    public abstract LoadEvent load(Object target, Object adUnit, String format, Object size, Object listener, Bundle extras);
}
