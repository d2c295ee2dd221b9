/*
 * Predicate over a section and an offer that returns false only for offers of type LOYALTY and
 * true for every other type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OffersSection;

public final class LoyaltyOfferFilter implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        OffersSection section;
        boolean zOut;
        Offer offer;
        section = (OffersSection) object;
        offer = (Offer) object2;

        section.getClass();
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        offer.getClass();
        zOut = Offer.Type.LOYALTY != offer.getType();

        return zOut;
    }
}
