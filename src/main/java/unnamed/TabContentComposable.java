/*
 * Compose restart lambda that calls TextContextMenuUi.render again with the view state, menu data
 * and action callback it captured. It also passes along the composer supplied at recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class TabContentComposable implements Invokable2 {
    public final ReleasableResource $viewState;
    public final ContextMenuData $actions;
    public final Function0 $onAction;
    /**
     * Changed flags from the original call. invoke ORs 1 into them before updateChangedFlags, and
     * the Integer argument is unboxed and ignored.
     */
    public final int $$changed;

    public TabContentComposable(ReleasableResource releasableResource, ContextMenuData contextMenuData, Function0 function0, int i) {
        this.$viewState = releasableResource;
        this.$actions = contextMenuData;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TextContextMenuUi.render(this.$viewState, this.$actions, this.$onAction, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
