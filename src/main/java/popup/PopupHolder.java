package popup;

/**
 * A popup menu and the listener of its items.
 */
public final class PopupHolder {
    /**
     * Starts null, so a caller must assign it.
     */
    public ItemListener listener;
}
