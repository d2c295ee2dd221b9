/*
 * Single-argument callback bound to one screen fragment, with two behaviours chosen by kind. Kind
 * 0 shows or hides the checkout loading view from a Boolean. Any other kind hands a list to the
 * section-details adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import ru.ralnotra.android.analytics.coupling.ScreenFragment;

import kotlin.Unit;

import java.util.List;

public final class ListBinder implements Function1 {
    public final int kind;
    public final ScreenFragment target;

    public ListBinder(ScreenFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ScreenFragment target = this.target;

        switch (kind) {
            case 0:
                SubscriptionCheckoutFragment checkoutFragment = (SubscriptionCheckoutFragment) target;
                // Unboxing means a null value throws NullPointerException here.
                boolean isVisible = (Boolean) obj;
                SubscriptionCheckoutFragment.Companion companion = SubscriptionCheckoutFragment.Companion;
                // 0 is View.VISIBLE and 8 is View.GONE, so hiding also releases the view's layout
                // space.
                checkoutFragment.getBinding().loadingView.setVisibility(isVisible ? 0 : 8);
                return Unit.INSTANCE;

            default:
                OfferSectionDetailsFragment sectionDetails = (OfferSectionDetailsFragment) target;
                List list = (List) obj;
                AsyncListDifferDelegationAdapter adapter = sectionDetails.adapter;
                // The adapter is assigned after construction; reading it before then raises
                // Kotlin's uninitialized-property exception naming "adapter".
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // setItems on this adapter diffs the new list against the current one
                // asynchronously before updating rows.
                adapter.setItems(list);
                return Unit.INSTANCE;
        }
    }
}
