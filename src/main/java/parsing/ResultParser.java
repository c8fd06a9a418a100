package parsing;

/**
 * Builds a result from what it has read.
 */
public interface ResultParser {
    Object buildResult();
}
