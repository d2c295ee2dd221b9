/*
 * One Function1 class with three behaviours, chosen by the kind given to the constructor. The
 * meaning of target depends on kind, and a mismatch fails with ClassCastException when the
 * function is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class DispatchFunction10 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction10(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Ignores the argument and copies the bound Header item's title into the header's
            // title view.
            case 0:
                BindingViewHolder viewHolder = (BindingViewHolder) obj2;
                ((HeaderBinding) viewHolder.binding).titleView.setText(((CatalogProducts.Header) viewHolder.getItem()).title);
                return Unit.INSTANCE;
            // The argument must be a String, and it is passed to the view model inside an
            // UpdateInputMessageIntent.
            case 1:
                String str = (String) obj;
                ((SearchViewModel) obj2).onIntent(new ChatIntent.UpdateInputMessageIntent(str));
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here. It builds a state machine state that
            // starts from w.a and adds two commands. The first command gets the scope argument and
            // the builder, and the second gets the handler held in target. The resulting state is
            // made from the builder's command list and state after both adds.
            default:
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.c bankListHandler = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.c) obj2;
                StateMachineScope scope = (StateMachineScope) obj;
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.w initialState = ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.w.a;
                StateMachineState.Builder builder = new StateMachineState.Builder<>(initialState);
                StateCommands.add(builder, new ru.evtatia.sdk.auth.email.confirm.impl.e0(scope, builder, null, 3));
                StateCommands.add(builder, new ru.evtatia.sdk.auth.socialAccounts.esia.impl.a(bankListHandler, null, 1));
                Unit unit = Unit.INSTANCE;
                Object state = builder.state;
                List commands = builder.commands;
                return new StateMachineState<>(commands, state);
        }
    }
}
