package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableContentFunction implements Function2 {
    public final OrdersHistoryViewModel content;

    public ComposableContentFunction(OrdersHistoryViewModel content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        int intFlags = (Integer) flags;

        // Bit 0 is passed on. The second argument is false only when the low two bits equal 2.
        // Example: flags 3 gives 1 and true.
        int input = intFlags & 1;
        boolean isSkippable = (intFlags & 3) != 2;

        boolean shouldCompose = composer.shouldExecute(isSkippable, input);

        if (shouldCompose) {
            // Otherwise composer.skipToGroupEnd() is called instead.
            OfflineOrdersScreenKt.OfflineOrdersScreen(this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.instance;
    }
}
