package adutil;

/**
 * The ads client's utilities.
 */
public final class ClientUtil {
}
