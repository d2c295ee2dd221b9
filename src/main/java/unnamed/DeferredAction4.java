/*
 * Defers one of two view-model actions until invoked. Kind 0 opens a String target through
 * MonopolyFormViewModel's navigator, and any other kind builds a new object from the argument's a
 * field and sends it to MviViewModel's actions channel.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 implements Function0 {
    public final int kind;
    public final ViewModel model;
    public final Object argument;

    public DeferredAction4(ViewModel owner, Object argument, int kind) {
        this.kind = kind;
        this.model = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        ViewModel viewModel = this.model;
        switch (i) {
            case 0:
                ((MonopolyFormViewModel) viewModel).navigator.open((String) obj, true, true);
                return Unit.INSTANCE;
            default:
                MviViewModel mviViewModel = (MviViewModel) viewModel;
                ru.evtatia.sdk.kassa.payments.paymentAuth.k source = (ru.evtatia.sdk.kassa.payments.paymentAuth.k) obj;
                ru.evtatia.sdk.kassa.payments.paymentAuth.h action = new ru.evtatia.sdk.kassa.payments.paymentAuth.h(source.a);
                mviViewModel.actions.send(action);
                return Unit.INSTANCE;
        }
    }
}
