package appupdate;

import updatecore.UpdateLogger;
import updatecore.UpdateService;

/**
 * The in-app update manager: the update service it talks to (null when there is none).
 */
public final class AppUpdateManager {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");
    /**
     * Check for null before each use: no service means none was set.
     */
    public UpdateService service;
}
