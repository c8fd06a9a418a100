/*
 * Keeps a TabLayout and a ViewPager in step while swapping tab backgrounds. The superclass moves
 * the pager to the selected tab, the selected tab gets the selected drawable, and the tab that was
 * left gets the unselected one.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.rennerel.dp_maker.R;

public final class TabChangeCallback extends TabLayout.ViewPagerOnTabSelectedListener {
    public TabChangeCallback(ViewPager viewPager) {
        super(viewPager);
    }

    @Override // TabLayout.ViewPagerOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        tabItem.view.setBackgroundResource(R.drawable.tab_background_unselected);
    }

    @Override // TabLayout.ViewPagerOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tabItem) {
        // super runs first so the pager changes page; onTabReselected skips it because that page
        // is already showing.
        super.onTabSelected(tabItem);
        tabItem.view.setBackgroundResource(R.drawable.tab_background_selected);
    }

    @Override // TabLayout.ViewPagerOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tabItem) {
        tabItem.view.setBackgroundResource(R.drawable.tab_background_selected);
    }
}
