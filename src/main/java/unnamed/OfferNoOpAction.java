package unnamed;

import kotlin.Unit;

import ru.ralnotra.android.feature.offers.shared.offer.OfferAction;

/**
 * Accepts any OfferAction, does nothing and always returns Unit.
 */
public final class OfferNoOpAction implements UnaryFunction {

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        OfferAction offerAction = (OfferAction) obj;
        OfferScreen.Companion companion = OfferScreen.Companion;
        return Unit.INSTANCE;
    }
}
