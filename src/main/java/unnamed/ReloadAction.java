package unnamed;

import kotlin.jvm.functions.Function1;
public final class ReloadAction implements Function1 {
    public ReloadAction() {
    }

    @Override
    public final Object invoke(Object obj) {
        BindingFragment initViews = (BindingFragment) obj;
        // Each call creates a new handler for the given fragment.
        initViews.observe(new OrderHistoryHandler(initViews, 0));
        return UnitValue.instance;
    }
}
