/*
 * Handles an error message, or its absence, on the product details screen. It recomputes the empty
 * state from the adapter's item count, the view model's refreshing flag and whether an error
 * exists, then shows the message in the error view. The fragment's adapter must be set before the
 * first call.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorBinder implements Function1 {
    public final ProductDetailsFragment fragment;
    public final FeatureOffersFragmentAwardsBinding binding;

    public ErrorBinder(ProductDetailsFragment productDetailsFragment, FeatureOffersFragmentAwardsBinding featureOffersFragmentAwardsBinding) {
        this.fragment = productDetailsFragment;
        this.binding = featureOffersFragmentAwardsBinding;
    }

    @Override
    public final Object invoke(Object o) {
        ErrorMessage it = (ErrorMessage) o;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        AsyncListDifferDelegationAdapter compositeAdapter = productDetailsFragment.adapter;
        if (compositeAdapter != null) {
            int count = compositeAdapter.getContentCount();
            Boolean value = productDetailsFragment.getViewModel().isRefreshing.getValue();
            // A missing refreshing value counts as false, and a null message means no error.
            // Example: 0 items, refreshing unknown and an error present gives updateEmptyState(0,
            // false, true).
            productDetailsFragment.updateEmptyState(count, value != null ? value.booleanValue() : false, it != null);
            this.binding.errorView.setErrorMessage(it);
            return Unit.INSTANCE;
        }
        // Reached only when the adapter is null. The helper throws, so the throw null after it is
        // never executed.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
