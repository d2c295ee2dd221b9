/*
 * Maps an (enabled, bound data) pair to a LiveData of channel-filtered offers. When both flags are
 * true, a trigger LiveData drives a switchMap that loads offers, and a second switchMap loads
 * their updates. A MediatorLiveData combines both sources through handlers that share one result
 * reference. The mediator's output is then filtered by channel type. Otherwise it returns a fixed
 * successful result holding an empty list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.offers.Offer;

public final class OfferChannelLiveData implements Function1 {
    public final Event event;
    public final OffersRepository repository;
    public final Offer.ChannelType channelType;

    public OfferChannelLiveData(Event event, OffersRepository repository, Offer.ChannelType channelType) {
        this.event = event;
        this.repository = repository;
        this.channelType = channelType;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair = (Pair) o;
        pair.getClass();
        // Both pair values are unboxed or cast directly; a null enabled flag or null bound data
        // throws.
        boolean enabled = (Boolean) pair.first;
        BoundData boundData = (BoundData) pair.second;
        if (enabled && (Boolean) boundData.getData()) {
            // The event's value is consumed here, and a null value starts the trigger as false.
            Boolean consumed = (Boolean) this.event.consume();
            MutableLiveData trigger = new MutableLiveData<>(Boolean.valueOf(consumed != null
                    ? consumed.booleanValue() : false));
            LiveData offers = Transformations.switchMap(trigger, new SwitchedFlowMapper(0, boundData, this.repository));
            LiveData updates = Transformations.switchMap(offers, new FilterObserver(this.repository, 3));
            MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
            // The offers handler and the price updater both read and write this reference, which
            // starts as an empty map.
            Ref.ObjectRef mutableResultRef = new Ref.ObjectRef<>();
            mutableResultRef.element = EmptyMapValue.INSTANCE;
            OffersResultHandler resultHandler = new OffersResultHandler(mutableResultRef, mediatorLiveData);
            mediatorLiveData.addSource(offers, new OffersRepository.FunctionObserver(resultHandler));
            OffersPriceUpdater priceUpdater = new OffersPriceUpdater(mediatorLiveData, trigger, mutableResultRef);
            mediatorLiveData.addSource(updates, new OffersRepository.FunctionObserver(priceUpdater));
            return Transformations.map(mediatorLiveData, new OffersRepository.ChannelFilter(this.channelType));
        }
        // Not enabled or not bound: emit an empty result that keeps the binding info.
        boundData.getClass();
        BoundData.BindType type = boundData.getBindType();
        String key = boundData.getBindId();
        ((Boolean) boundData.getData()).getClass();
        boolean valid = boundData.isValid();
        BoundData emptyData = new BoundData<>(type, key, EmptyListValue.INSTANCE, valid);
        Result.Success success = new Result.Success<>(emptyData);
        // The returned LiveData already holds the success, so observers get it at once.
        return new MutableLiveData<>(success);
    }
}
