package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable wrapper that renders one navigation destination's content.
 */
public final class DestinationContentLambda implements Function2 {
    public final NavDestinationKey destinationKey;
    public final ComposableItemRenderer itemRenderer;
    public final ComposableBlock content;

    public DestinationContentLambda(NavDestinationKey navDestinationKey, ComposableItemRenderer composableItemRenderer, ComposableBlock composableBlock, int i) {
        this.destinationKey = navDestinationKey;
        this.itemRenderer = composableItemRenderer;
        this.content = composableBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Incoming flags are discarded; the content always receives the update of the fixed 385,
        // whatever the caller's state.
        int changed = ChangedFlags.update(385);
        DestinationScreens.Content(this.destinationKey, this.itemRenderer, this.content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
