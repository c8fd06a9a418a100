package backends;

/**
 * Where results are sent.
 */
public interface Backend {
}
