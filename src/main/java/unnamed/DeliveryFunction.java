/*
 * One function whose behavior depends on mode. Mode 0 turns a delivery-config result into a
 * display duration in milliseconds; any other mode builds a LazyListState from a two-number list.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.DeliveryConfig;

public final class DeliveryFunction implements Function1 {
    public final int mode;

    public DeliveryFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DeliveryConfig deliveryConfig = (DeliveryConfig) ResultKt.getOrNull((Result) obj);
                // Falls back to 15 minutes when the result holds no config; 15 gives 900000 ms. A
                // config's own value is used as is, even zero.
                long j = 15;
                if (deliveryConfig != null) {
                    j = deliveryConfig.getTerminatedOrderDisplayTimeMinutes();
                }
                return TimeUnit.MINUTES.toMillis(j);
            default:
                List list = (List) obj;
                // The first element becomes the first visible item index and the second its scroll
                // offset.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
        }
    }
}
