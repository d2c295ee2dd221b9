/*
 * One Function1 class serves three fragment callbacks, chosen by the kind fixed at construction.
 * Each invoke casts the stored fragment and the argument to the types that kind expects, applies
 * the value, and returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesFragment;
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsFragment;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.ralnotra.android.common.model.ListItem;

public final class FragmentDispatcher implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 expects an OrderingAwardsFragment and a Boolean, and kind 1 expects a
        // RateStoreReviewBottomSheet and a Boolean. Any other kind falls through to the
        // SuperPrizesFragment list case. A mismatched fragment or argument type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Boolean refreshing = (Boolean)object;
                OrderingAwardsFragment.Companion companion = OrderingAwardsFragment.Companion;
                fragment = ((OrderingAwardsFragment)fragment).getParentFragment();
                // The refreshing flag is forwarded only when the parent fragment implements
                // ReferralScreenActions; otherwise it is dropped without effect.
                ReferralScreenActions actions = fragment instanceof ReferralScreenActions ? (ReferralScreenActions)fragment : null;
                if (actions != null) {
                    actions.setRefreshing(refreshing);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean visible = (Boolean)object;
                RateStoreReviewBottomSheet.Companion companion = RateStoreReviewBottomSheet.COMPANION;
                View root = ((RateStoreReviewBottomSheet)fragment).getBinding().root;
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the sheet's root from
                // layout rather than just hiding it.
                root.setVisibility(visible.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            }
        }
        List list = (List)object;
        AsyncListDifferDelegationAdapter<ListItem> compositeAdapter = ((SuperPrizesFragment)fragment).streetCodeAdapter;
        // When no adapter has been assigned, throw null raises a NullPointerException to the
        // caller.
        if (compositeAdapter != null) {
            compositeAdapter.setItems(list);
            return Unit.INSTANCE;
        }
        throw null;
    }
}
