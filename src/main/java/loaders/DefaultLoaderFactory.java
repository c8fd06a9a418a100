package loaders;

import com.bumptech.glide.load.model.UriLoader;

/**
 * Loads local Uris with the fetchers its factory makes.
 */
public final class DefaultLoaderFactory implements ModelLoader {
    /**
     * Every local Uri this loader handles goes through fetchers from this one factory.
     */
    public final UriLoader.LocalUriFetcherFactory fetcherFactory;

    public DefaultLoaderFactory(UriLoader.LocalUriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
