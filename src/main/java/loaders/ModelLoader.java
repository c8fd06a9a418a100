package loaders;

/**
 * Loads the data of a model (a Uri, a resource id, an asset path, ...).
 */
public interface ModelLoader {
}
