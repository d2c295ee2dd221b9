/*
 * Compose lambda that renders a list item from the stored content and button state. The
 * constructor's flags are not kept. Each call ignores the incoming change flags and passes updated
 * flags computed from 7.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentBinder implements Function2 {
    public final ListItemContent provider;
    public final ButtonState viewState;

    public ContentBinder(ListItemContent itemView, ButtonState layout, int flags) {
        this.provider = itemView;
        this.viewState = layout;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        Composer composer = (Composer) o;
        ((Integer) flags).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ListItemKt2.ListItem(this.provider, this.viewState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
