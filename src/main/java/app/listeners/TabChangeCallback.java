package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.rennerel.dp_maker.R;

/**
 * Swaps each tab's background drawable whenever the selection changes.
 */
public final class TabChangeCallback extends tabs.TabCallbackBase {
    public TabChangeCallback(ViewPager viewPager) {
        super(viewPager);
    }

    @Override // tabs.TabCallbackBase
    public final void onTabUnselected(tabs.TabItem tabItem) {
        tabItem.tabView.setBackgroundResource(R.drawable.tab_background_unselected);
    }

    @Override // tabs.TabCallbackBase
    public final void onTabSelected(tabs.TabItem tabItem) {
        // super runs first, so the base behaviour tied to the ViewPager still happens before the
        // background changes.
        super.onTabSelected(tabItem);
        tabItem.tabView.setBackgroundResource(R.drawable.tab_background_selected);
    }

    @Override // tabs.TabCallbackBase
    public final void onTabReselected(tabs.TabItem tabItem) {
        tabItem.tabView.setBackgroundResource(R.drawable.tab_background_selected);
    }
}
