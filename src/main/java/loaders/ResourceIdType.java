package loaders;

/**
 * Reads a resource id as the type of its resource.
 */
public enum ResourceIdType {
    /**
     * A single-constant enum, so every user shares this one instance.
     */
    INSTANCE
}
