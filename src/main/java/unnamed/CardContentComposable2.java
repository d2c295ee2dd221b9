/*
 * Compose content lambda that calls CardContentComposable.render again with the six values it
 * captured at construction, together with the composer it is given. The trailing int constructor
 * argument is not stored. invoke passes a fixed changed-flags constant through updateChangedFlags
 * rather than a value kept by the instance.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class CardContentComposable2 implements Invokable2 {
    public final boolean $expanded;
    public final Function0 $onClick;
    public final long $tint;
    public final ScrollableStateImpl $state;
    public final UserData $user;
    public final ComposableContent $voucher;

    public CardContentComposable2(boolean z, Function0 function0, long j, ScrollableStateImpl scrollableStateImpl, UserData userData, ComposableContent composableContent, int i) {
        this.$expanded = z;
        this.$onClick = function0;
        this.$tint = j;
        this.$state = scrollableStateImpl;
        this.$user = userData;
        this.$voucher = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(1769857);
        CardContentComposable.render(this.$expanded, this.$onClick, this.$tint, this.$state, this.$user, this.$voucher, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
