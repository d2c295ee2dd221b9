/*
 * Function reference that sends the shared EmailConfirm.Action.RestartSession instance to the view
 * model on each call and returns Unit.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class RestartSessionHandler extends FunctionReferenceImpl implements Function0 {
    public final MviViewModel viewModel;

    public RestartSessionHandler(MviViewModel mviViewModel) {
        // Arity 0 matches Function0, because the referenced function takes only the view model.
        super(0, Intrinsics.Kotlin.class, "restartSession", "EmailConfirmController$restartSession(Lru/evtatia/sdk/march/RuntimeViewModel;)V", 0);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.sendAction(EmailConfirm.Action.RestartSession.INSTANCE);
        return Unit.INSTANCE;
    }
}
