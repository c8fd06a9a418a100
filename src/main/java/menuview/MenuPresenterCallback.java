package menuview;

/**
 * Told when a presenter's menu closes and when a submenu is selected (true when handled).
 */
public interface MenuPresenterCallback {
    /**
     * closeAll says whether the whole menu tree closed, as in MenuBuilder.close.
     */
    void onMenuClosed(MenuBuilder menu, boolean closeAll);

    boolean onSubMenuSelected(MenuBuilder subMenu);
}
