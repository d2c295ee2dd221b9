package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    public final int mode;
    public final Object target;
    public final Object value;

    public DeferredActionLambda(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.value;
        Object obj2 = this.target;
        // Mode 0 dispatches the stored callback and then clears it. Any other mode forwards the
        // item's two fields to the function.
        switch (i) {
            case 0:
                {
                    StateHolder state = (StateHolder) obj;
                    ((ActionHost) obj2).getViewModel().dispatch(new ScreenAction.RunCallback((Function0) state.getValue()));
                    // Clearing happens after dispatch; the dispatched action keeps the callback it
                    // already read.
                    state.setValue(null);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ru.evtatia.sdk.auth.passport.presentation.item.a item = (ru.evtatia.sdk.auth.passport.presentation.item.a) obj;
                    ((Function2) obj2).invoke(item.a_6, item.b);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
