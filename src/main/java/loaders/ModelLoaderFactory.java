package loaders;

/**
 * Makes a model loader; the registry supplies the loaders it builds on.
 */
public interface ModelLoaderFactory {
    /**
     * The registry lets a factory build on loaders for other model classes.
     */
    ModelLoader createModelLoader(ModelLoaderRegistry registry);
}
