/*
 * Stores every argument of the order type content call and replays them with the composer passed
 * to invoke. The field named nodes holds the boolean flag and state2 holds the products state, and
 * both go into their original positions. Only the changed flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ScreenComposeWrapper implements Function2 {
    public final ProductsState state2;
    public final boolean nodes;
    public final OrderTypeState stateHolder;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final ContentLambda leadingContent;
    public final ContentLambda trailingContent;
    public final int changed;

    /**
     * The four Function0 parameters after the Function1 map, in order, to onBack, onRetry, onClose
     * and onDismiss, so the order matters even though the types match.
     */
    public ScreenComposeWrapper(ProductsState productsState, boolean z, OrderTypeState orderTypeState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, ContentLambda leadingContent, ContentLambda trailingContent, int i) {
        this.state2 = productsState;
        this.nodes = z;
        this.stateHolder = orderTypeState;
        this.onAction = function0;
        this.onValueChange = function1;
        this.onBack = function02;
        this.onRetry = function03;
        this.onClose = function04;
        this.onDismiss = function05;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = i;
    }

    /**
     * Only the composer argument is read; the second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set before conversion, so a stored 2 reaches updateChangedFlags as 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OrderTypeSelector.OrderTypeContent(this.state2, this.nodes, this.stateHolder, this.onAction, this.onValueChange, this.onBack, this.onRetry, this.onClose, this.onDismiss, this.leadingContent, this.trailingContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
