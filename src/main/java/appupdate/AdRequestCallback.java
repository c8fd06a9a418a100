package appupdate;

/**
 * Told when the query info of an ad request cannot be generated.
 */
public interface AdRequestCallback {
    /**
     * Only failure is reported through this interface; there is no success call.
     */
    void onFailure(String error);
}
