/*
 * Two-argument lambda that, given a Composer, calls hr4.a with the stored navigator and flags
 * built from the constant 1. The second argument and the constructor's int are ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DialogHostLambda implements tx6 {
    public final jr4 navigator;

    public DialogHostLambda(jr4 navigator, int i) {
        this.navigator = navigator;
    }

    @Override // unnamed.tx6
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(1);
        hr4.a(this.navigator, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
