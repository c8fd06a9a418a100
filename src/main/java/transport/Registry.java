package transport;

/**
 * Where the senders of results are registered.
 */
public interface Registry {
}
