/*
 * Composable content lambda that holds every argument for
 * FavoriteProductSelectorComposeFragmentKt.ConnectionErrorOrContent and forwards them unchanged
 * when invoked. The arguments are the modifier, list, header and error messages, lifecycle list,
 * enabled flag, two Function1 callbacks and the retry action. The changed flags are rebuilt with
 * updateChangedFlags(1) rather than taken from the caller's integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class OfferScreenContent implements Function2 {

    public final Modifier modifier;

    public final List list;

    public final ErrorMessage header;

    public final ErrorMessage errorMessage;

    public final List lifecycleState;

    public final boolean enabled;

    public final Function1 funcs;

    public final Function1 funcs1;

    public final Function0 onRetry;

    public OfferScreenContent(Modifier modifier, List list, ErrorMessage header, ErrorMessage errorMessage,
            List lifecycleState, boolean enabled, Function1 funcs, Function1 funcs1, Function0 onRetry,
            int n10) {
        this.modifier = modifier;
        this.list = list;
        this.header = header;
        this.errorMessage = errorMessage;
        this.lifecycleState = lifecycleState;
        this.enabled = enabled;
        this.funcs = funcs;
        this.funcs1 = funcs1;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Composer composer = (Composer) obj;
        ((Integer) object).getClass();
        int n10 = RecomposeScopeImplKt.updateChangedFlags(1);
        FavoriteProductSelectorComposeFragmentKt.ConnectionErrorOrContent(this.modifier, this.list, this.header,
                this.errorMessage, this.lifecycleState, this.enabled, this.funcs, this.funcs1, this.onRetry, composer,
                n10);
        return Unit.INSTANCE;
    }
}
