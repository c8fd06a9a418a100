package app.listeners;

import android.view.ViewGroup;

import fragmentkit.FragmentOp;
import fragmentkit.FragmentCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Page count is the size of the fragments list. Titles sit in a parallel list at the same index,
 * so both lists must only grow through addFragment.
 */
public final class FragmentPagesAdapter extends pager.PagerAdapter {
    public final ArrayList fragments;
    public final ArrayList fragmentTitles;
    public final fragmentkit.FragmentManager2 fragmentManager;
    public fragmentkit.FragmentTransaction currentTransaction;
    public fragmentkit.Fragment2 currentFragment;
    public boolean isUpdating;
    public final int pageLimit;

    {
        this.currentTransaction = null;
        this.currentFragment = null;
    }

    public FragmentPagesAdapter(fragmentkit.FragmentManager2 fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.pageLimit = 1;
        this.fragments = new ArrayList();
        this.fragmentTitles = new ArrayList();
    }

    @Override // pager.PagerAdapter
    public final void destroyItem(fragmentkit.Fragment2 fragment) {
        if (this.currentTransaction == null) {
            fragmentkit.FragmentManager2 manager = this.fragmentManager;
            this.currentTransaction = new fragmentkit.FragmentTransaction(manager);
        }
        fragmentkit.FragmentTransaction transaction = this.currentTransaction;
        fragmentkit.FragmentManager2 fragmentManager2 = fragment.fragmentManager;
        // A fragment owned by another manager cannot be detached here. A fragment with no manager
        // yet is accepted.
        if (fragmentManager2 != null && fragmentManager2 != transaction.manager) {
            StringBuilder sb2 = new StringBuilder("Cannot detach Fragment attached to a different FragmentManager. Fragment ");
            sb2.append(fragment.toString());
            sb2.append(" is already attached to a FragmentManager.");
            throw new IllegalStateException(sb2.toString());
        }
        // Only queues the op. Nothing changes until finishUpdate executes the transaction.
        transaction.addOp(new FragmentCommand(6, fragment));
        // Clears currentFragment when that fragment is destroyed, so no reference to it is kept.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override // pager.PagerAdapter
    public final void finishUpdate() {
        fragmentkit.FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.isUpdating) {
                try {
                    this.isUpdating = true;
                    if (transaction.committing) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    fragmentkit.FragmentManager2 manager = transaction.manager;
                    // With no host, or with a destroyed manager, the ops are discarded without
                    // running.
                    if (manager.host != null && !manager.destroyed) {
                        manager.execPendingActions(true);
                        transaction.expandOps(manager.tmpRecords, manager.tmpIsPop);
                        manager.executingActions = true;
                        // cleanupExec sits in finally so the manager's execution state resets even
                        // if an op throws.
                        try {
                            manager.doExecute(manager.tmpRecords, manager.tmpIsPop);
                        } finally {
                            manager.cleanupExec();
                        }
                        manager.doPendingDeferredStart();
                        boolean deferredStartPending = manager.deferredStartPending;
                        fragmentstore.FragmentStore fragmentStore = manager.store;
                        if (deferredStartPending) {
                            manager.deferredStartPending = false;
                            // Fragments still marked as removing are completed now. If the manager
                            // is still executing, the deferred flag is set again and they wait for
                            // a later pass.
                            for (FragmentOp fragmentOp : (ArrayList<FragmentOp>) fragmentStore.getActiveOps()) {
                                fragmentkit.Fragment2 opFragment = fragmentOp.fragment;
                                if (opFragment.removing) {
                                    if (manager.executingActions) {
                                        manager.deferredStartPending = true;
                                        continue;
                                    }
                                    opFragment.removing = false;
                                    fragmentOp.complete();
                                }
                            }
                        }
                        ((HashMap) fragmentStore.active).values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    // Reset in finally so an exception cannot leave the adapter refusing every
                    // later commit.
                    this.isUpdating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override // pager.PagerAdapter
    public final int getCount() {
        return this.fragments.size();
    }

    @Override // pager.PagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        // The ViewPager needs a real id rather than View.NO_ID (-1), because fragments are
        // attached to their container by id.
        if (viewGroup.getId() == -1) {
            StringBuilder sb2 = new StringBuilder("ViewPager with adapter ");
            sb2.append(this);
            sb2.append(" requires a view id");
            throw new IllegalStateException(sb2.toString());
        }
    }

    public final void addFragment(fragmentkit.Fragment2 fragment, String title) {
        this.fragments.add(fragment);
        this.fragmentTitles.add(title);
    }
}
