/*
 * On each call, sends a Forgot action with the route's process type and process id to the view
 * model. Content passes it to the confirm screen as its retry callback.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.PhoneConfirm;

import ru.evtatia.sdk.auth.phone.confirm.Forgot;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ProcessRetrySender implements Function0 {
    public final MviViewModel viewModel;
    public final PhoneConfirm route;

    public ProcessRetrySender(MviViewModel viewModel, PhoneConfirm route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        Forgot forgot = new Forgot(route.getProcessType(), route.getProcessId());
        this.viewModel.sendAction(forgot);
        return Unit.INSTANCE;
    }
}
