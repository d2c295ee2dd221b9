/*
 * Handles each offer timer tick by replacing the offer in the mediator's bound-data result with a
 * copy carrying the tick's time. It also pushes Unit to the updates live data on non-final ticks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;

public final class OfferDataUpdater implements Function1 {
    public final MediatorLiveData $mediator;
    public final MutableLiveData $updates;

    public OfferDataUpdater(MediatorLiveData mediatorLiveData, MutableLiveData mutableLiveData) {
        this.$mediator = mediatorLiveData;
        this.$updates = mutableLiveData;
    }

    @Override
    public final Object invoke(Object params) {
        OfferTimer.Tick params$iv = (OfferTimer.Tick) params;
        MediatorLiveData $this$update$iv = this.$mediator;
        Result value = (Result) $this$update$iv.getValue();
        // Nothing happens when the mediator has no value or getOrNull yields no bound data.
        if (value != null) {
            BoundData boundData = (BoundData) ResultKt.getOrNull(value);
            if (boundData != null) {
                boolean isFinal = params$iv.isFinal;
                long time = params$iv.time;
                // A final tick always writes its time. A non-final tick writes only a non-negative
                // time but always notifies updates, so a non-final tick with time −1 leaves the
                // offer unchanged yet still signals.
                if (isFinal) {
                    // Bind type, bind id and expired flag are carried over; only the offer data is
                    // replaced by a copy with the new time.
                    $this$update$iv.setValue(new Result.Success<>(new BoundData<>(boundData.getBindType(), boundData.getBindId(), Offer.copy((Offer) boundData.getData(), false, null, time, 267386879), boundData.isExpired())));
                } else {
                    if (time >= 0L) {
                        $this$update$iv.setValue(new Result.Success<>(new BoundData<>(boundData.getBindType(), boundData.getBindId(), Offer.copy((Offer) boundData.getData(), false, null, time, 267386879), boundData.isExpired())));
                    }
                    this.$updates.setValue(Unit.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
