/*
 * Deferred action that, when invoked, hands the stored message to the view model's valueSetter
 * together with two true flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NotifyAction implements Function0 {
    public final MonopolyFormViewModel owner;
    public final String message;

    public NotifyAction(MonopolyFormViewModel monopolyFormViewModel, String str) {
        this.owner = monopolyFormViewModel;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.valueSetter.setValue(this.message, true, true);
        return Unit.INSTANCE;
    }
}
