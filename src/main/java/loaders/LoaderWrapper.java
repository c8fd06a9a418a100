package loaders;

/**
 * Loads a model decoded as its spec says; the kind picks the loader.
 */
public final class LoaderWrapper implements ModelLoader {
    public final LoaderSpec spec;
    /**
     * Two separate kinds: this one picks the loader, and spec.kind picks the decoding.
     */
    public final int kind;

    public LoaderWrapper(LoaderSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }
}
