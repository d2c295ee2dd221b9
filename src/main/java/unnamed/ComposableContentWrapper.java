/*
 * Re-runs a composable provide call with the keys, content and change flags captured at creation,
 * which lets the runtime replay that call with a new Composer. Bit 0 is ORed into the saved flags
 * before updateChangedFlags adjusts them. Only the Composer argument is read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper implements Function2 {
    public final StateHolderScope holder;
    public final Object[] keys;
    public final Function1 content;
    public final int changed;
    public ComposableContentWrapper(StateHolderScope holder, Object[] keys, Function1 content, int changed) {
        this.holder = holder;
        this.keys = keys;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        this.holder.provide(this.keys, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
