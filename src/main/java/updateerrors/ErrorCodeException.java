package updateerrors;

/**
 * An update call's failure with its install error code.
 */
public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        // Example: code -6 gives the message "Install Error(-6)".
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
