/*
 * Deferred action that, when invoked, calls FormFields.setFieldState with true for the stored key
 * on the view model's fieldStates and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RemoveAction implements Function0 {
    public final MonopolyFormViewModel viewModel;
    public final String key;

    public RemoveAction(MonopolyFormViewModel monopolyFormViewModel, String str) {
        this.viewModel = monopolyFormViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        FormFields.setFieldState(this.viewModel.fieldStates, this.key, true);
        return Unit.INSTANCE;
    }
}
