/*
 * Action that first clears the host's ordering by passing null to update. It then passes the
 * router and a new ProductDetailsFragment to ksb.q2, together with false and 6.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAndNotify implements Function0 {
    public final OfferNavigator host;

    public ResetAndNotify(OfferNavigator offerNavigator) {
        this.host = offerNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.host.ordering.update(null);
        ksb.q2(this.host.router, new ProductDetailsFragment(), false, 6);
        return Unit.INSTANCE;
    }
}
