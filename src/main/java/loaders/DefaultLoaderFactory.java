package loaders;

/**
 * Loads local Uris with the fetchers its factory makes.
 */
public final class DefaultLoaderFactory implements ModelLoader {
    public final ModelLoaderBuilder fetcherFactory;

    public DefaultLoaderFactory(ModelLoaderBuilder fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }
}
