/*
 * Function1 holding a kind code, a target and an argument, and dispatching to three view
 * callbacks. Kind 0 forwards a product count from a recommendations item to a product-card
 * handler, tagged as a recommended combo. Kind 1 recolors the checkout app bar and shows or hides
 * its search frame according to a loading flag. Other kinds toggle a progress view and the confirm
 * and cancel buttons.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ProductCardActionHandler productCardActionHandler = (ProductCardActionHandler) obj2;
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
                ProductCountVO it = (ProductCountVO) value;
                it.getClass();
                ((RecommendationsList) bindingFragment.getItem()).getClass();
                productCardActionHandler.invoke(it, ProductOrigin.RECOMMENDED_MC_COMBO);
                return Unit.INSTANCE;
            case 1:
                CheckoutAddressBinding addressBinding = (CheckoutAddressBinding) obj2;
                Fragment fragment = (OrderingCheckoutFragment) obj;
                Boolean toolbarLoading = (Boolean) value;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
                View appBarLayout = addressBinding.appBarLayout;
                // While loading, the app bar takes the disabled-foreground color from the
                // fragment's context, and otherwise it is transparent; requireContext throws if
                // the fragment has no context.
                if (toolbarLoading.booleanValue()) {
                    appBarLayout.setBackgroundColor(fragment.requireContext()
                            .getColor(com.apegroup.mcdonaldsrussia.R.color.bright_foreground_disabled));
                } else {
                    appBarLayout.setBackgroundColor(fragment.requireContext()
                            .getColor(com.apegroup.mcdonaldsrussia.R.color.transparent));
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the search frame shows only while
                // loading.
                addressBinding.searchFrame.setVisibility(toolbarLoading.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                StreetContentBinding streetContentBinding = (StreetContentBinding) obj2;
                StreetPrizeBinding streetPrizeBinding = (StreetPrizeBinding) obj;
                Boolean loading = (Boolean) value;
                // The progress view's visibility follows the flag, and both buttons are disabled
                // while loading and enabled otherwise.
                ViewUtils.bindVisibility(loading, streetContentBinding.progressView);
                streetPrizeBinding.actions.confirmButton.setEnabled(!loading);
                streetPrizeBinding.actions.cancelButton.setEnabled(!loading);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind first, then the target and the argument.
     */
    public MultiActionFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
