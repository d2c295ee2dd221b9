package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper7 implements Function2 {
    public final OrdersHistoryViewModel content;

    // The int argument is accepted but not used.
    public ComposableContentWrapper7(OrdersHistoryViewModel ordersHistoryViewModel, int i) {
        this.content = ordersHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ChangedFlags.update(1);
        OnlineOrdersScreenKt.OnlineOrdersScreen(this.content, composer, flags);
        return UnitValue.instance;
    }
}
