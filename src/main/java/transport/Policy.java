package transport;

/**
 * When and how results are sent.
 */
public interface Policy {
}
