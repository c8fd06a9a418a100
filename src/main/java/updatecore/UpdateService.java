package updatecore;

import android.os.Handler;

/**
 * The connection to the update service; its calls run on its handler.
 */
public final class UpdateService {
    private final Handler handler;

    public UpdateService(Handler handler) {
        this.handler = handler;
    }

    /**
     * Post work to this handler so it runs on the handler's thread.
     */
    public final Handler handler() {
        return this.handler;
    }
}
