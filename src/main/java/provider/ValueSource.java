package provider;

import adview.AdHandle;

/**
 * Gives a loaded ad.
 */
public interface ValueSource {
    /**
     * Each implementation decides whether repeated calls return the same ad.
     */
    AdHandle provide();
}
