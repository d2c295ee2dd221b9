package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Composable body that renders OrderItem with the captured state and content lambdas, then returns
 * Unit.
 */
public final class ComposeContentFunction implements Function2 {
    public final OnlineOrderCardUiState state;
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    public ComposeContentFunction(OnlineOrderCardUiState state, Function0 leadingContent, Function0 trailingContent, int flags) {
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The changed mask is always built from 1, and the second argument is ignored.
        int changed = RecomposeFlags.updateChangedFlags(1);
        OrderHistoryItemKt.OrderItem(this.state, leadingContent, this.trailingContent, composer, changed);
        return UnitValue.instance;
    }
}
