package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LaunchAction extends Lambda implements Function0<Object> {
    public final ViewModelRef viewModel;

    public LaunchAction(ViewModelRef viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelRef vm = this.viewModel;
        // Each call launches a new LaunchBlock in the view model's scope and returns what
        // launchCoroutine returns.
        return CoroutineUtils2.launchCoroutine(vm.scope, null, new LaunchBlock(vm, null), 3);
    }
}
