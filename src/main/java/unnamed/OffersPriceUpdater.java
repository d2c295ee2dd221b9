/*
 * Reprices the offers in the current result when a price update arrives. Each offer with a base
 * price in the shared map gets that base minus the update's delta. The rebuilt list is then
 * published as a new success result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;

public final class OffersPriceUpdater implements Function1 {
    public final MediatorLiveData resultLiveData;
    public final MutableLiveData loadingLiveData;
    /**
     * The element must be a Map from offer id to Long price. It is read fresh on every call.
     */
    public final Ref.ObjectRef priceMap;

    public OffersPriceUpdater(MediatorLiveData mediatorLiveData, MutableLiveData mutableLiveData, Ref.ObjectRef mutableResultRef) {
        this.resultLiveData = mediatorLiveData;
        this.loadingLiveData = mutableLiveData;
        this.priceMap = mutableResultRef;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeHolder2.PriceUpdate update = (ScopeHolder2.PriceUpdate) obj;
        Result result = (Result) this.resultLiveData.getValue();
        // Nothing happens when there is no value or the result carries no data.
        if (result != null) {
            BoundData boundData = (BoundData) ResultKt.getOrNull(result);
            if (boundData != null) {
                BoundData.BindType bindType = boundData.getBindType();
                String id = boundData.getBindId();
                Iterable<Offer> iterable = (List) boundData.getItems();
                // Presized to the item count when it is known, otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Offer offer : iterable) {
                    // Offers missing from the map are kept as they are. For example, a base of
                    // 50000 and a delta of 5000 give 45000.
                    Long l = (Long) ((Map) this.priceMap.element).get(offer.getId());
                    if (l != null) {
                        long longValue = l.longValue();
                        long j = update.delta;
                        offer = Offer.copy(offer, false, null, longValue - j, 267386879);
                    }
                    arrayList.add(offer);
                }
                // Bind type, id and completeness carry over, so only the items change.
                BoundData boundData2 = new BoundData(bindType, id, arrayList, boundData.isComplete());
                this.resultLiveData.setValue(new Result.Success(boundData2));
                // A silent update only republishes the result. Otherwise loadingLiveData is also
                // set to true.
                if (!update.silent) {
                    this.loadingLiveData.setValue(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
