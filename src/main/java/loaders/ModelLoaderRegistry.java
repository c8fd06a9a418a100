package loaders;

/**
 * Builds the loader that turns a model class into a data class.
 */
public interface ModelLoaderRegistry {
    /**
     * The types are raw Class, so nothing here ties the loader's types to the classes.
     */
    ModelLoader build(Class modelClass, Class dataClass);
}
