package jsonerrors;

/**
 * A JSON type that cannot be constructed.
 */
public final class TypeException extends RuntimeException {
    /**
     * Unchecked, so it passes through parsing code that declares no throws clause.
     */
    public TypeException(String message) {
        super(message);
    }
}
