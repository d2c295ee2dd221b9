/*
 * Acts as a deferred setter: invoking it writes true under the stored key in the view model's
 * state and returns Unit. It performs the same write each time it is called.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final MonopolyFormViewModel viewModel;
    public final String key;

    public SetFlagAction(MonopolyFormViewModel monopolyFormViewModel, String str) {
        this.viewModel = monopolyFormViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        this.viewModel.state.set(this.key, true);
        return Unit.INSTANCE;
    }
}
