package constructors;

/**
 * Makes a new, empty instance of the type it was made for.
 */
public interface ListenerCallback {
    /**
     * Returns Object, so each caller casts to the type it was made for.
     */
    Object createEnumSet();
}
