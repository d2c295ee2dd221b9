/*
 * Function reference for the help control. Each invoke sends the shared
 * EmailConfirm.Action.ShowHelp instance to the view model and returns Unit.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class ShowHelpHandler extends FunctionReferenceImpl implements Function0 {
    public final MviViewModel viewModel;

    public ShowHelpHandler(MviViewModel mviViewModel) {
        // Arity 0 matches Function0, because the referenced function takes only the view model.
        super(0, Intrinsics.Kotlin.class, "showHelp", "EmailConfirmController$showHelp(Lru/evtatia/sdk/march/RuntimeViewModel;)V", 0);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.sendAction(EmailConfirm.Action.ShowHelp.INSTANCE);
        return Unit.INSTANCE;
    }
}
