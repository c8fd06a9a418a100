package providers;

/**
 * Supplies one dependency of a built result.
 */
public interface Dependency {
}
