/*
 * Receives a Result of offers and rebuilds an offer-id-to-price map in the shared nqe holder. It
 * then forwards the same Result to a MediatorLiveData. Because the map is written before setValue,
 * an observer that reads pricesRef on the new value sees prices built from that same Result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;

public final class OffersResultHandler implements Function1
{
    public final MediatorLiveData liveData;
    public final nqe pricesRef;
    
    public OffersResultHandler(final nqe pricesRef, final MediatorLiveData liveData) {
        this.pricesRef = pricesRef;
        this.liveData = liveData;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Result result = (Result)o;
        result.getClass();
        final BoundData boundData = (BoundData)ResultKt.getOrNull(result);
        List list;
        Map map;
        // When getOrNull gives null, or the BoundData holds null data, the map becomes h95.a
        // instead.
        if (boundData != null && (list = (List)boundData.getData()) != null) {
            final ArrayList<cfd> pairs = new ArrayList<cfd>();
            for (final Offer offer : (Iterable<Offer>)list) {
                final Number price = offer.getPrice();
                cfd pair;
                // Offers without a price are left out. For example, offer A at 150.7 and offer B
                // with no price give a map holding only A→150, because longValue drops the
                // fraction.
                if (price != null) {
                    final long longValue = price.longValue();
                    pair = new cfd<>(offer.getId(), longValue);
                }
                else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            map = ira.y(pairs);
        }
        else {
            map = h95.a;
        }
        this.pricesRef.a = map;
        // The Result passes through unchanged, errors included, and only the price map is derived
        // from it.
        this.liveData.setValue(result);
        return Unit.INSTANCE;
    }
}
