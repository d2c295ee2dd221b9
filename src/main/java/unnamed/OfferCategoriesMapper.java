/*
 * Maps an offer to its categories. A null offer, or one with an override, gives null; null
 * categories give an empty list; otherwise the offer's own list is returned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ru.ralnotra.android.common.model.offers.Offer;

public final class OfferCategoriesMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Offer offer = (Offer) obj;
        if (offer == null || offer.getOverride() != null) {
            return null;
        }
        List<String> categories = offer.getCategories();
        // Callers can tell "not applicable" (null) from "no categories" (empty list).
        if (categories == null) {
            return CollectionsKt.emptyList();
        }
        return categories;
    }
}
