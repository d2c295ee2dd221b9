/*
 * A window-insets listener that sets the top padding of the binding's b view to the fragment's
 * bottom_slide_padding_top dimension plus an inset value read through jui. The view then applies
 * the insets as usual. Padding on the other three sides is kept.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final LoyaltySpendCardBinding binding;
    public final LoyaltySpendCardFragment fragment;

    public InsetsListener(LoyaltySpendCardFragment loyaltySpendCardFragment, LoyaltySpendCardBinding spendCardBinding) {
        this.fragment = loyaltySpendCardFragment;
        this.binding = spendCardBinding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        LoyaltySpendCardFragment.Companion companion = LoyaltySpendCardFragment.Companion;
        view.getClass();
        windowInsets.getClass();
        int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(com.apegroup.mcdonaldsrussia.R.dimen.bottom_slide_padding_top);
        // The inset value is field b of the entry that g(7) selects from the insets wrapped by
        // jui.g.
        int i = jui.g(view, windowInsets).a.g(7).b;
        View view2 = this.binding.b;
        view2.getClass();
        // The padding is set outright, not added to the current padding, so repeated inset
        // dispatches do not pile up. For example, a dimension of 24 px and an inset of 63 px give
        // a top padding of 87 px.
        view2.setPadding(view2.getPaddingLeft(), i + dimensionPixelSize, view2.getPaddingRight(), view2.getPaddingBottom());
        // Returning the view's own onApplyWindowInsets result keeps its default inset handling.
        return view.onApplyWindowInsets(windowInsets);
    }
}
