package services;

/**
 * A service shared by the parts that send results.
 */
public interface SharedService {
}
