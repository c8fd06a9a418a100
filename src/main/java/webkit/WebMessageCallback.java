package webkit;

/**
 * Receives the messages a page posts to a web message listener.
 */
public interface WebMessageCallback {
}
