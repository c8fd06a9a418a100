package adview;

/**
 * A loaded ad, ready to be shown.
 */
public interface AdHandle {
}
