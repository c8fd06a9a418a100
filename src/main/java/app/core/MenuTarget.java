package app.core;

/**
 * A target of menu events.
 */
public interface MenuTarget {
}
