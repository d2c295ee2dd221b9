/*
 * Builds a list key for an offline order card from its index and state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class OfflineOrderKeyBuilder implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = (int)o;
        final OfflineOrderCardUiState offlineOrderCardUiState = (OfflineOrderCardUiState)o2;
        offlineOrderCardUiState.getClass();
        final String orderId = offlineOrderCardUiState.getOrderId();
        final boolean blank = StringsKt.isBlank(orderId);
        String s;
        // A blank id is replaced by the order time, a dash and the index: id A7 at index 2 gives
        // offline_order_A7_2, and a blank id with time t gives offline_order_t-2_2.
        if (blank) {
            s = offlineOrderCardUiState.getOrderTime() + "-" + intValue;
        }
        else {
            s = orderId;
        }
        return "offline_order_" + s + "_" + intValue;
    }
}
