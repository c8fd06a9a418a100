package popup;

/**
 * The listener of a popup's menu items.
 */
public interface ItemListener {
}
