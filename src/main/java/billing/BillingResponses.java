/*
 * Fixed answers the client gives without asking the service, each a response code paired with a
 * debug message and shared as constants.
 */
package billing;

/**
 * The client's own answers, with Play Billing's response codes (-3 timeout, -2 not supported,
 * -1 disconnected, 0 OK, 2 service unavailable, 5 developer error, 6 error).
 */
public final class BillingResponses {
    public static final BillingResult OK = new BillingResult(0, "");
    /**
     * This and CLIENT_CLOSED both carry code 5, so only the message tells them apart.
     */
    public static final BillingResult ALREADY_CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLIENT_CLOSED = new BillingResult(5, "Billing client can't be reused once it is closed.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Billing service unavailable on device.");
    /**
     * BillingConnector.getErrorResult picks this in states 0 and 3, otherwise error;
     * BillingRunnable gives it on a RemoteException.
     */
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult productDetailsNotSupported = new BillingResult(-2, "Querying product details is not supported.");
    /**
     * BillingRunnable kind 23 hands this to the listener.
     */
    public static final BillingResult serviceTimeout = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult error = new BillingResult(6, "An internal error occurred.");
}
