/*
 * Captures every argument an item list needs and, when Compose invokes it with a composer,
 * forwards them all to ItemListContent.render. The second argument Compose passes in is ignored.
 * Instead, the flags captured at construction get their lowest bit set and are then passed through
 * RecomposeScopeImplKt.updateChangedFlags before rendering. The object holds no mutable state, so
 * the same instance can be invoked again on each recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposableContent8 implements Function2 {
    public final List items;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final ColorSet colors;
    public final Function1 onItemClick;
    public final Function0 onLongPress;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onAction;
    /**
     * Change flags recorded when the instance was built; invoke sets bit 0 on top of them, so a
     * value of 4 reaches updateChangedFlags as 5.
     */
    public final int flags;

    public ComposableContent8(List items, boolean enabled, boolean selected, String label, ColorSet colors, Function1 onItemClick, Function0 onLongPress, Function0 onDismiss, Function1 onSelect, Function1 onChange, Function0 onAction, int flags) {
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ItemListContent.render(items, enabled, selected, label, colors, onItemClick, onLongPress, onDismiss, onSelect, onChange, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        // Function2 must return an object, so the Kotlin Unit singleton stands in for the absent
        // result.
        return Unit.INSTANCE;
    }
}
