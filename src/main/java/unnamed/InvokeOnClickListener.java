/*
 * Forwards each click on the checkout screen to its CheckoutClickHandler, passing along the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class InvokeOnClickListener implements View.OnClickListener {
    public final CheckoutClickHandler handler;

    public InvokeOnClickListener(CheckoutClickHandler checkoutClickHandler) {
        this.handler = checkoutClickHandler;
    }

    @Override
    public final void onClick(View view) {
        OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.Companion;
        this.handler.invoke(view);
    }
}
