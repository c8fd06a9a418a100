package transport;

import backends.Backend;
import services.SharedService;

/**
 * A result built from its backend and its shared service.
 */
public final class ResultParams {
    public final Backend backend;
    public final SharedService service;

    /**
     * Neither argument is checked; both are held as given.
     */
    public ResultParams(Backend backend, SharedService service) {
        this.backend = backend;
        this.service = service;
    }
}
