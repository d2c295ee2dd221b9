/*
 * Compose lambda that calls render on the stored transition state with the stored value whenever
 * it is recomposed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentComposable3 implements Function2 {
    public final AnimationTransitionState content;
    public final Object value;
    public final int flags;

    public ContentComposable3(AnimationTransitionState trigger, Object states, int flags) {
        this.content = trigger;
        this.value = states;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Bit 0 is set on the saved flags before updating; for example, 6 becomes 7. The incoming
        // change argument is read and ignored.
        int value = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        this.content.render(this.value, composer2, value);
        return Unit.INSTANCE;
    }
}
