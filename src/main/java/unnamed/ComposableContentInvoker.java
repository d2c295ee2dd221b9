/*
 * Adapts a holder's render method to the two-argument composable lambda shape: invoke takes the
 * Composer and an Integer change mask, and forwards to render.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComposableContentInvoker implements Function2 {
    public final InfiniteTransitionHolder $content;

    public ComposableContentInvoker(InfiniteTransitionHolder infiniteTransitionHolder, int flags) {
        this.$content = infiniteTransitionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming mask is ignored, and the changed flags are always derived from the constant
        // 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.$content.render(composer, changed);
        return Unit.INSTANCE;
    }
}
