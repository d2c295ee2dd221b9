/*
 * Three unrelated mappings over ordering data, chosen by variant. Variant 0 turns an
 * ordering-config Result into a display time in milliseconds. Variant 1 turns a delivery-info
 * Result into LiveData of bind parameters. Any other value packs a Triple's three parts into an
 * instance of b, in order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Triple;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.OrderingConfig;
import ru.ralnotra.android.common.model.ordering.OrderingState;

public final class OrderingMapper implements Function1 {
    public final int variant;

    public OrderingMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Result result = (Result) obj;
                result.getClass();
                OrderingConfig orderingConfig = (OrderingConfig) ResultKt.getOrNull(result);
                Long terminatedOrderDisplayTimeMinutes = orderingConfig != null ? orderingConfig.getTerminatedOrderDisplayTimeMinutes() : null;
                // Minutes become milliseconds, with 10 minutes used when the result holds no
                // config or the field is null; e.g. 3 gives 180000 and a missing value gives
                // 600000.
                return Long.valueOf(TimeUnit.MINUTES.toMillis(terminatedOrderDisplayTimeMinutes != null ? terminatedOrderDisplayTimeMinutes.longValue() : 10L));
            case 1:
                Result result2 = (Result) obj;
                result2.getClass();
                MutableLiveData liveData;
                if (result2 instanceof Result.Success) {
                    Result.Success success = (Result.Success) result2;
                    // Bind type and channel code come from the delivery info's binding, while the
                    // Unit payload and both false flags are the same on every call.
                    BindParams params = new BindParams(new BoundData(((OrderingState.DeliveryInfo) success.getData()).getBinding().getBindType(), ((OrderingState.DeliveryInfo) success.getData()).getBinding().getChannelCode(), Unit.INSTANCE, false), false);
                    LiveDataDefault liveDataDefault = LiveDataDefaults.DEFAULT;
                    liveData = new MutableLiveData(params);
                } else {
                    liveData = null;
                    // An Error yields null; any other non-Success kind is reported through
                    // Failures.report before null is returned.
                    if (!(result2 instanceof Result.Error)) {
                        Failures.report();
                    }
                }
                return liveData;
            default:
                Triple triple = (Triple) obj;
                triple.getClass();
                return new ru.evtatia.sdk.two_fa.confirmationHelp.impl.b(triple.getFirst(), triple.getSecond(), triple.getThird());
        }
    }
}
