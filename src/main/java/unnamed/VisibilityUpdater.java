/*
 * Shows the content and placeholder views only when the received flag is true, the fragment has a
 * pending link and the code view is VISIBLE (0); in every other case both are set to GONE (8).
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VisibilityUpdater implements Function1 {
    public final OfferCodeFragment2 owner$;
    public final OfferCodeBinding binding$;

    public VisibilityUpdater(OfferCodeBinding offerCodeBinding, OfferCodeFragment2 offerCodeFragment2) {
        this.owner$ = offerCodeFragment2;
        this.binding$ = offerCodeBinding;
    }

    @Override
    public final Object invoke(Object p) {
        final KProperty<Object>[] kPropertyArr = OfferCodeFragment2.$$delegatedProperties;
        boolean z = false;
        // Unboxing a null argument throws NullPointerException here.
        boolean z2 = (Boolean) p;
        OfferCodeBinding offerCodeBinding = this.binding$;
        if (z2 && this.owner$.hasPendingLink && offerCodeBinding.codeView.getVisibility() == 0) {
            z = true;
        }
        // Both views always receive the same visibility value.
        offerCodeBinding.contentView.setVisibility(z ? 0 : 8);
        offerCodeBinding.placeholderView.setVisibility(z ? 0 : 8);
        return Unit.INSTANCE;
    }
}
