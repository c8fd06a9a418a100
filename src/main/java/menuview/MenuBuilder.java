package menuview;

/**
 * A menu that may sit inside another: its root is the outermost menu, and closing the root closes
 * the whole tree.
 */
public interface MenuBuilder {
    MenuBuilder getRootMenu();

    /**
     * A menu nested in another passes this call on to its root.
     */
    void close(boolean closeAll);
}
