package menuview;

import android.view.MenuItem;

/**
 * Told when an item of a menu is clicked (true when handled) and when the menu is prepared.
 */
public interface MenuItemListener {
    /**
     * menu may be a submenu; its root is menu.getRootMenu().
     */
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu);
}
