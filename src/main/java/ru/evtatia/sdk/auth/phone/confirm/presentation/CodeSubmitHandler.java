/*
 * Turns each entered code string into a CodeChanged action and sends it to the view model. The
 * other fields of the action come from the route captured at construction.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.router.PhoneConfirm;

import ru.evtatia.sdk.auth.phone.confirm.CodeChanged;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class CodeSubmitHandler implements Function1 {
    public final MviViewModel viewModel;
    public final PhoneConfirm route;

    public CodeSubmitHandler(MviViewModel viewModel, PhoneConfirm route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke(Object codeObject) {
        String it = (String) codeObject;
        // The secret length, process type, process id and expiry are read from the route on every
        // call, not once at construction.
        CodeChanged codeChanged = new CodeChanged(it, route.getSecretLength(), route.getProcessType(), route.getProcessId(), route.getExpireAt().getValue());
        viewModel.sendAction(codeChanged);
        return Unit.INSTANCE;
    }
}
