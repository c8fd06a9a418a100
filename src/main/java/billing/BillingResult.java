package billing;

/**
 * The answer of a billing call: a Play Billing response code (0 is OK) and a message.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    /**
     * Immutable once built; the message is stored as given, even when empty.
     */
    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
