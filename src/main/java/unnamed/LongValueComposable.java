/*
 * Compose lambda that renders ProgressButton with the stored long value. It passes
 * updateChangedFlags(1) and only null-checks the incoming Integer flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LongValueComposable implements Function2 {
    public final long value;

    public LongValueComposable(long j, int flags) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ButtonsKt.ProgressButton(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
