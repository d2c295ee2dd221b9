/*
 * Forwards clicks to the monopoly high-price card's view model as an action click. The view model
 * is fetched from the fragment at click time.
 */
package unnamed;

import android.view.View;

public final class ClickListener4 implements View.OnClickListener {
    public final MonopolyNonFoodHighPriceCardFragment host;

    public ClickListener4(
            MonopolyNonFoodHighPriceCardFragment host
    ) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on every click instead of being held, so the listener keeps
        // no reference of its own.
        this.host.getViewModel().onActionClick();
    }
}
