/*
 * Callback that updates the offer card's message text and related views when a new resource string
 * arrives. The message shows only for a non-null string while the fragment has not received
 * success. That result also decides whether the offers container and the two action views are
 * shown.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

import ru.ralnotra.android.common.ui.IResourceString;

public final class ProductsTextBinder implements Function1 {
    public final SubscriptionCodeFragment fragment;
    public final PriceCardViews mainOfferBinding;

    public ProductsTextBinder(PriceCardViews priceCardViews, SubscriptionCodeFragment subscriptionCodeFragment) {
        this.fragment = subscriptionCodeFragment;
        this.mainOfferBinding = priceCardViews;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView messageText = this.mainOfferBinding.messageText;
        IResourceString string = (IResourceString) obj;
        boolean hidden;
        if (string != null) {
            // A non-null string is still hidden once isSuccessReceived is true.
            hidden = !this.fragment.isSuccessReceived;
        } else {
            SubscriptionCodeFragment.Companion companion = SubscriptionCodeFragment.companion;
            hidden = true;
        }
        View offersContainer = this.mainOfferBinding.offersContainer;
        // 8 and 0 are View.GONE and View.VISIBLE.
        messageText.setVisibility(hidden ? 8 : 0);
        // The text is resolved against the fragment's resources. A null string clears the text.
        messageText.setText(string != null ? string.resolve(this.fragment.getResources()) : null);
        // Only a container that is already visible is changed. Once hidden here, it is not shown
        // again by this callback.
        if (offersContainer.getVisibility() == 0) {
            int visibility;
            if (!hidden) {
                OfferListAdapter adapter = this.fragment.offersAdapter;
                if (adapter == null) {
                    // An adapter that was never set throws UninitializedPropertyAccessException
                    // rather than leaving the container as it is.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterOffersMain");
                    throw null;
                }
                // With the message shown, the container stays visible only if the adapter has at
                // least one offer.
                visibility = adapter.getOfferCount() != 0 ? 0 : 8;
            } else {
                visibility = 8;
            }
            offersContainer.setVisibility(visibility);
        }
        // the action views are shown only with a visible message and a true flag from the view model
        boolean actionsShown;
        if (!hidden) {
            Boolean value = this.fragment.getViewModel().actionsVisible.getValue();
            // A null flag value counts as false.
            actionsShown = value != null && value.booleanValue();
        } else {
            actionsShown = false;
        }
        this.mainOfferBinding.primaryActionView.setVisibility(actionsShown ? 0 : 8);
        this.mainOfferBinding.secondaryActionView.setVisibility(actionsShown ? 0 : 8);
        return Unit.INSTANCE;
    }
}
