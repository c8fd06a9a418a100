package streamloaders;

import app.shared.CompositeHandler;

import loaders.ModelLoader;

/**
 * Loads a model as a stream, keeping the models it has seen in its model cache.
 */
public final class ObjectLoader implements ModelLoader {
    /**
     * Final, so one cache serves this loader for its whole life.
     */
    public final CompositeHandler modelCache;

    public ObjectLoader(CompositeHandler modelCache) {
        this.modelCache = modelCache;
    }
}
