package app.core;

/**
 * Presents a menu: the menu itself, the submenu opened last and the callback told of both.
 */
public final class MenuPresenter {
    public menuview.MenuBuilder menu;
    /**
     * Plain int: it stays 0 until a submenu id is assigned.
     */
    public int openSubMenuId;
    public menuview.MenuPresenterCallback callback;
}
