package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DispatchEventFunction extends Lambda implements Function0 {
    public final SpayOrderFragment viewModel;

    public DispatchEventFunction(SpayOrderFragment spayOrderFragment) {
        // Arity 0 matches Function0.
        super(0);
        viewModel = spayOrderFragment;
    }

    /**
     * Each call dispatches ZeroDefaultValue.INSTANCE. The fragment's view model must be a
     * SpayOrderViewModel.
     */
    @Override
    public Object invoke() {
        ((SpayOrderViewModel)viewModel.getViewModel()).dispatch(ZeroDefaultValue.INSTANCE);
        return UnitValue.instance;
    }
}
