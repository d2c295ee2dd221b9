/*
 * Re-invokes WrappedContent with a captured composable lambda and the Composer it is given,
 * ignoring the incoming integer apart from a null check.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class SingleArgComposable implements Function2 {
    public final ComposableLambdaImpl content;

    public SingleArgComposable(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from the fixed value 7 through updateChangedFlags, not from a
        // mask saved by the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        WrappedContentKt.WrappedContent(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
