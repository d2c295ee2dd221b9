/*
 * Function reference that turns text from the code input into an EmailConfirm.Action.CodeChanged
 * and sends it to the view model, one action per call.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class ChangeCodeHandler extends FunctionReferenceImpl implements Function1 {
    public final MviViewModel viewModel;

    public ChangeCodeHandler(MviViewModel mviViewModel) {
        // Arity 1 and the name changeCode describe the referenced function and must agree with
        // Function1 and its single String argument.
        super(1, Intrinsics.Kotlin.class, "changeCode", "EmailConfirmController$changeCode(Lru/evtatia/sdk/march/RuntimeViewModel;Ljava/lang/String;)V", 0);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException; null passes the cast and goes
        // into CodeChanged unchanged.
        String str = (String) obj;
        EmailConfirm.Action.CodeChanged codeChanged = new EmailConfirm.Action.CodeChanged(str);
        MviViewModel mviViewModel = this.viewModel;
        mviViewModel.sendAction(codeChanged);
        return Unit.INSTANCE;
    }
}
