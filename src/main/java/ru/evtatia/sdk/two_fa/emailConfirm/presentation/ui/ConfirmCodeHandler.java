/*
 * Function reference for the confirm control. Each invoke sends the shared
 * EmailConfirm.Action.ConfirmCode instance to the view model and returns Unit, so repeated calls
 * send repeated actions.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class ConfirmCodeHandler extends FunctionReferenceImpl implements Function0 {
    public final MviViewModel viewModel;

    public ConfirmCodeHandler(MviViewModel mviViewModel) {
        // Arity 0 matches Function0, because the referenced function takes only the view model.
        super(0, Intrinsics.Kotlin.class, "confirmCode", "EmailConfirmController$confirmCode(Lru/evtatia/sdk/march/RuntimeViewModel;)V", 0);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.sendAction(EmailConfirm.Action.ConfirmCode.INSTANCE);
        return Unit.INSTANCE;
    }
}
