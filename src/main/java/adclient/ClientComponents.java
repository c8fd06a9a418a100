package adclient;

import adutil.ClientUtil;

/**
 * The ads client's shared components.
 */
public final class ClientComponents {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final ClientComponents instance = new ClientComponents();

    public final ClientUtil util = new ClientUtil();
}
