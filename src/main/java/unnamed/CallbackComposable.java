/*
 * Compose lambda that draws the close button again with the stored callback. It reads and discards
 * the incoming change flags and always passes updated flags computed from 1. The constructor's int
 * argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class CallbackComposable implements Function2 {
    public final Function0 callback;

    public CallbackComposable(int i, Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        RepeatOrderScreens.showCloseButton(this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
