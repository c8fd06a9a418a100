package billing;

/**
 * Builds the client's log events: the call's type and, for a failure, its reason and answer.
 */
public final class BillingEventFactory {
    public static String successEvent(int type) {
        return "success type=" + type;
    }

    public static String failureEvent(int reason, int type, BillingResult result) {
        // For example, reason 24, type 7 and code -3 give "failure reason=24 type=7 code=-3"
        // followed by the message.
        return "failure reason=" + reason + " type=" + type + " code=" + result.responseCode + " " + result.debugMessage;
    }
}
