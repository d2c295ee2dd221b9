/*
 * Function0 that shows the stored message through the view model's messages with both boolean
 * options set to true, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OpenTabAction implements Function0 {
    public final MonopolyFormViewModel viewModel;
    public final String message;

    public OpenTabAction(MonopolyFormViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        this.viewModel.messages.show(this.message, true, true);
        return Unit.INSTANCE;
    }
}
