/*
 * Function1 chosen by id: 0 turns a bound offers section into a list of offer items, and any other
 * id runs a BindingCallback on a BindingFragment through withBinding and returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OffersSection;

public final class OffersMapper implements Function1 {
    public final int id;

    public OffersMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.id) {
            case 0:
                BoundData data = (BoundData) argument;
                Object items;
                // Null data or a section without an offer list both end at the empty list below,
                // never null.
                if (data != null) {
                    List<Offer> offers = ((OffersSection) data.getData()).getOffers();
                    if (offers != null) {
                        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));

                        for (Offer offer : offers) {
                            // Each item carries the binding's key and the section id, so three
                            // offers in section s give three items all tagged with s; order
                            // follows the offer list.
                            mapped.add(OfferItemMapper.toItem(offer, data.getKey(), ((OffersSection) data.getData()).getId()));
                        }

                        items = mapped;
                    } else {
                        items = null;
                    }

                    if (items != null) {
                        result = items;
                        break;
                    }
                }

                result = CollectionsKt.emptyList();
                break;
            default:
                BindingFragment fragment = (BindingFragment) argument;
                fragment.withBinding(new BindingCallback(fragment, 1));
                result = Unit.INSTANCE;
        }

        return result;
    }
}
