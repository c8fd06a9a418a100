package loaders;

/**
 * Says how a loader decodes its model; the kind picks the decoding.
 */
public final class LoaderSpec {
    /**
     * Fixed at construction, so one spec always decodes the same way.
     */
    public final int kind;

    public LoaderSpec(int kind) {
        this.kind = kind;
    }
}
