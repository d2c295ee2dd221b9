/*
 * Runnable that asks the fragment held inside a BottomSlideFragment to refresh, provided the host
 * is still attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRefreshTask implements Runnable {
    public final BottomSlideFragment fragment;

    public FragmentRefreshTask(BottomSlideFragment bottomSlideFragment) {
        this.fragment = bottomSlideFragment;
    }

    @Override
    public final void run() {
        BottomSlideFragment bottomSlideFragment = this.fragment;
        // A host that is no longer added is skipped, so a late-running task does nothing.
        if (bottomSlideFragment.isAdded()) {
            Fragment containedFragment = bottomSlideFragment.getContainedFragment();
            ChildFragmentCallbacks childFragmentCallbacks;
            // A contained fragment that is null or does not implement ChildFragmentCallbacks fails
            // the instanceof test, so no refresh happens.
            if (containedFragment instanceof ChildFragmentCallbacks) {
                childFragmentCallbacks = (ChildFragmentCallbacks) containedFragment;
            } else {
                childFragmentCallbacks = null;
            }
            if (childFragmentCallbacks != null) {
                childFragmentCallbacks.refresh();
            }
        }
    }
}
