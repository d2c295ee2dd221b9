/*
 * Applies price updates to the offers held in a LiveData. On each invoke it reads the current
 * offer list. Every offer whose id has an entry in the shared price map is replaced by a copy with
 * the mapped amount minus the update's offset. The rebuilt list is posted as a success result, and
 * the flag LiveData is set to true unless the update is silent.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;

public final class OfferPriceUpdater implements Function1 {
    public final MediatorLiveData<Result<List<Offer>>> offersLiveData;
    public final MediatorLiveData<Boolean> flagLiveData;
    /**
     * The map is read from element on every call, so a replaced element takes effect on the next
     * update.
     */
    public final Ref.ObjectRef priceMap;

    public OfferPriceUpdater(MediatorLiveData<Result<List<Offer>>> offersLiveData, MediatorLiveData<Boolean> flagLiveData,
                      Ref.ObjectRef priceMap) {
        this.offersLiveData = offersLiveData;
        this.flagLiveData = flagLiveData;
        this.priceMap = priceMap;
    }

    @Override
    public final Object invoke(Object object) {
        ScopeHolder2.Update update = (ScopeHolder2.Update) object;
        Result<List<Offer>> resultValue = (Result)this.offersLiveData.getValue();
        // When there is no value yet, or the result below is a failure, nothing is updated and the
        // flag is left as it is.
        if (resultValue == null) {
            return Unit.INSTANCE;
        } else {
            List<Offer> listOfOffers = (List)ResultKt.getOrNull(resultValue);
            if (listOfOffers == null) {
                return Unit.INSTANCE;
            } else {
                Iterable<Offer> listOfOffers2 = (Iterable)listOfOffers;
                Collection updatedListOfOffers = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfOffers2, 10)));
                Iterator iterator = listOfOffers2.iterator();

                while(iterator.hasNext()) {
                    Offer offer = (Offer)iterator.next();
                    Number updatedAmount = (Long)((Map)this.priceMap.element).get(offer.getId());
                    if (updatedAmount != null) {
                        Offer a = offer;
                        // Example: a mapped amount of 500 with an offset of 20 gives the copy 480;
                        // offers missing from the map are kept unchanged.
                        long b = updatedAmount.longValue() - update.offset;
                        offer = Offer.copyWith(a, false, null, b, 267386879);
                    }

                    updatedListOfOffers.add(offer);
                }

                // The order and count of offers are kept; only matching entries are replaced.
                this.offersLiveData.setValue(new Result.Success((List)updatedListOfOffers));
                if (!update.silent) {
                    Boolean flagLiveDataValue = Boolean.TRUE;
                    this.flagLiveData.setValue(flagLiveDataValue);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
