package adload;

import java.util.function.Supplier;

/**
 * The outcome of an ad load: the component that gives the loaded ad.
 */
public final class LoadEvent {
    /**
     * The loaded ad is obtained by calling get on this supplier.
     */
    public final Supplier<Object> component;

    public LoadEvent(Supplier<Object> component) {
        this.component = component;
    }
}
