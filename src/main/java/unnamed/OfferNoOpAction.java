/*
 * Callback that takes an OfferAction, does nothing with it and returns Unit. The cast means an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.ralnotra.android.feature.offers.shared.offer.OfferAction;

public final class OfferNoOpAction implements Function1 {

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        OfferAction offerAction = (OfferAction) obj;
        OfferScreen.Companion companion = OfferScreen.Companion;
        return Unit.INSTANCE;
    }
}
