/*
 * Runnable that performs one of two deferred fragment actions chosen by kind, casting target to
 * the fragment type for that kind.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import ru.ralnotra.android.analytics.coupling.ScreenFragment;

import androidx.recyclerview.widget.RecyclerView;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final ScreenFragment target;

    public DeferredActionRunnable(ScreenFragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ScreenFragment frag = this.target;

        // kind 0 treats the target as a RestaurantDetailsFragment and calls applyInitialState;
        // every other value treats it as a StartFragment, so a mismatched fragment throws
        // ClassCastException.
        switch (kind) {
            case 0 -> {
                RestaurantDetailsFragment detailsFragment = (RestaurantDetailsFragment) frag;
                RestaurantDetailsFragment.Companion companion = RestaurantDetailsFragment.Companion;
                detailsFragment.applyInitialState();
            }
            default -> {
                StartFragment startFragment = (StartFragment) frag;
                StartFragment.Companion companion = StartFragment.Companion;
                FragmentStartBinding binding = startFragment.getBinding();
                // With no binding or no layout manager the run does nothing; otherwise F0 is
                // called on the layout manager with 0.
                if (binding != null) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.F0(0);
                    }
                }
            }
        }
    }
}
