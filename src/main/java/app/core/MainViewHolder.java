package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the main layout that MainActivity looks up (the drawer layout is its root).
 */
public final class MainViewHolder {
    /**
     * Each field stays null until the code that looks the views up assigns it.
     */
    public FrameLayout container;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public LottieAnimationView animationView;
    public TabLayout tabs;
    public ViewPager viewPager;
}
