/*
 * Checked exception that carries an integer code alongside its message.
 */
package app.shared;

public final class ErrorWithCode extends Exception {
    public final int errorCode;

    public ErrorWithCode(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
