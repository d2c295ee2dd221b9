/*
 * A Compose content lambda that redraws one item by calling ItemContent with the stored state
 * holder and content slot. It ignores the incoming changed mask and builds a fresh one.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableContent4 implements Function2 {
    public final ComposableItemRenderer2 stateHolder;
    public final ComposableSlot content;

    /**
     * The third argument is accepted but not stored.
     */
    public ComposableContent4(ComposableItemRenderer2 stateHolder, ComposableSlot content, int ignored) {
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The caller's changed value is discarded. updateChangedFlags(1) is passed instead, so
        // ItemContent gets the same mask on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemContentKt.ItemContent(stateHolder, content, c, flags);
        return Unit.INSTANCE;
    }
}
