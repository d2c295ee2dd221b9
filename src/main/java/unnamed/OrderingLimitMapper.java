package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.OrderingConfig;

/**
 * Maps an ordering config result to the maximum number of offers per order.
 */
public final class OrderingLimitMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        OrderingConfig orderingConfig = (OrderingConfig) ResultKt.getOrNull(result);
        Integer maxOffersInOrder;
        int limit;
        // A result without a value, or a config with no limit, means no limit at all:
        // Integer.MAX_VALUE.
        if (orderingConfig != null && (maxOffersInOrder = orderingConfig.getMaxOffersInOrder()) != null) {
            limit = maxOffersInOrder;
        } else {
            limit = Integer.MAX_VALUE;
        }
        return limit;
    }
}
