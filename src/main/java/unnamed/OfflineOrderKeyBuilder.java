package unnamed;

import kotlin.jvm.functions.Function2;

public final class OfflineOrderKeyBuilder implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = (int)o;
        final OfflineOrderCardUiState offlineOrderCardUiState = (OfflineOrderCardUiState)o2;
        offlineOrderCardUiState.getClass();
        final String orderId = offlineOrderCardUiState.orderId;
        // A blank id falls back to time plus position, so position appears twice: time T, index 3
        // gives "offline_order_T-3_3".
        final boolean blank = TextChecks.isBlank(orderId);
        String s;
        if (blank) {
            s = offlineOrderCardUiState.orderTime + "-" + intValue;
        }
        else {
            s = orderId;
        }
        return "offline_order_" + s + "_" + intValue;
    }
}
