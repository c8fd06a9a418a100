package inject;

/**
 * Builds a result from the dependencies it holds.
 */
public interface ResultCallback {
    /**
     * Returns Object, so each implementation sets the result's type.
     */
    Object buildResult();
}
