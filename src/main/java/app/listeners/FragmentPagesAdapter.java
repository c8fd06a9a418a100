/*
 * Supplies a ViewPager with fragments registered through addFragment, each paired by index with a
 * tab title. In an update pass the pager calls startUpdate, then instantiateItem and destroyItem
 * for pages entering or leaving, then finishUpdate. The page calls share one FragmentTransaction
 * opened on first use, and finishUpdate commits it and drops it. Leaving pages are detached rather
 * than removed, so their fragments stay in the manager and are found again by tag.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class FragmentPagesAdapter extends PagerAdapter {
    /**
     * Kept index for index with fragments; addFragment grows both lists together, so getPageTitle
     * has an entry for every position below getCount.
     */
    public final ArrayList fragments;
    public final ArrayList fragmentTitles;
    public final FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction;
    public Fragment currentFragment;
    /**
     * Set only while finishUpdate commits, so a nested finishUpdate during that commit skips
     * committing and just drops the transaction.
     */
    public boolean isUpdating;
    public final int pageLimit;

    {
        this.currentTransaction = null;
        this.currentFragment = null;
    }

    public FragmentPagesAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.pageLimit = 1;
        this.fragments = new ArrayList();
        this.fragmentTitles = new ArrayList();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        // A page's fragment is tagged with the pager's id and its position, so a fragment the
        // manager already holds is attached again rather than added twice.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            // The list entry is read only on a page's first appearance; after that, the tagged
            // fragment is reattached, so replacing a list entry later does not change a page
            // already made.
            fragment = (Fragment) this.fragments.get(position);
            this.currentTransaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.currentFragment = (Fragment) object;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.fragmentTitles.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager ownerManager = fragment.getFragmentManager();
        // A fragment owned by another manager cannot be detached by this transaction, so the
        // method fails early with a message naming it; a fragment with no manager passes the
        // check.
        if (ownerManager != null && ownerManager != this.fragmentManager) {
            StringBuilder sb2 = new StringBuilder("Cannot detach Fragment attached to a different FragmentManager. Fragment ");
            sb2.append(fragment.toString());
            sb2.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(sb2.toString());
        }
        transaction.detach(fragment);
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.isUpdating) {
                try {
                    this.isUpdating = true;
                    // Committing now runs the attaches and detaches before the pager continues.
                    // Allowing state loss means no exception is thrown if the activity state was
                    // already saved, though that change may then be lost on restore.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.isUpdating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.fragments.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID; without a container id the fragments could not be added into the
        // container or tagged, so the pager is refused before any page is made.
        if (viewGroup.getId() == -1) {
            StringBuilder sb2 = new StringBuilder("ViewPager with adapter ");
            sb2.append(this);
            sb2.append(" requires a view id");
            throw new IllegalStateException(sb2.toString());
        }
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.fragmentTitles.add(title);
    }
}
