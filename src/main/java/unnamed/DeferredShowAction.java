package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action that, when invoked, puts the stored error text on the view model's form field,
 * passing true for both flags, and returns Unit.
 */
public final class DeferredShowAction implements Function0 {

    public final String errorText;
    public final MonopolyFormViewModel owner;

    public DeferredShowAction(MonopolyFormViewModel monopolyFormViewModel, String str) {
        this.owner = monopolyFormViewModel;
        this.errorText = str;
    }

    @Override
    public final Object invoke() {
        this.owner.formField.setError(this.errorText, true, true);
        return Unit.INSTANCE;
    }
}
