package menuview;

import android.view.MenuItem;

/**
 * A submenu: the item that opens it, inside its parent menu.
 */
public final class MenuItemImpl implements MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public MenuItemImpl(MenuBuilder parentMenu, MenuItem item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        // Walks up one parent at a time, so the outermost menu must return itself or this never
        // ends.
        return this.parentMenu.getRootMenu();
    }

    /** A submenu closes with its whole tree. */
    @Override
    public void close(boolean closeAll) {
        getRootMenu().close(closeAll);
    }
}
