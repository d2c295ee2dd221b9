/*
 * When invoked, updates the form view model's formState with the enabled flag given at
 * construction followed by two true arguments, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredUpdate implements Function0 {
    public final MonopolyFormViewModel viewModel;
    public final boolean enabled;
    
    public DeferredUpdate(MonopolyFormViewModel viewModel, boolean enabled) {
        this.viewModel= viewModel;
        this.enabled= enabled;
    }
    
    @Override
    public final Object invoke() {
        viewModel.formState.update(enabled, true, true);
        return Unit.INSTANCE;
    }
}
