/*
 * On each call, sends a Retry action built from the route's process type and process id to the
 * view model. Content passes it to the confirm screen as its cancel callback.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.PhoneConfirm;

import ru.evtatia.sdk.auth.phone.confirm.Retry;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ProcessCancelSender implements Function0 {
    public final MviViewModel viewModel;
    public final PhoneConfirm route;

    public ProcessCancelSender(MviViewModel viewModel, PhoneConfirm route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        Retry retry = new Retry(route.getProcessType(), route.getProcessId());
        this.viewModel.sendAction(retry);
        return Unit.INSTANCE;
    }
}
