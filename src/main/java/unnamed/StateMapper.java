package unnamed;

import kotlin.jvm.functions.Function2;
public final class StateMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. obj2 must be a DrawerStateHolder, and its drawer's
        // current anchored value is returned.
        return (DrawerValue) ((DraggableAnchorState) ((DrawerStateHolder) obj2).drawerState.anchoredDraggableState).getValue();
    }
}
