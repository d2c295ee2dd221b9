/*
 * One-shot suspending effect that reports the route's process type to the view model as a
 * ProcessTypeEvent. Content remembers it against the view model and route and passes it to
 * RememberHelpers.rememberScoped with Unit as its key.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.router.PhoneConfirm;

import ru.evtatia.sdk.auth.phone.confirm.ProcessTypeEvent;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessTypeEventEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel viewModel;
    public final PhoneConfirm route;

    public ProcessTypeEventEffect(MviViewModel viewModel, PhoneConfirm route, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessTypeEventEffect(this.viewModel, this.route, continuation);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        Continuation continuation = (Continuation) continuationObject;
        // Each call builds a new instance with the given continuation and runs its body at once;
        // the scope argument is not used.
        return new ProcessTypeEventEffect(this.viewModel, this.route, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // A failed resume result is rethrown before any action is sent.
        ResultKt.throwOnFailure(res);
        ProcessTypeEvent event = new ProcessTypeEvent(this.route.getProcessType());
        this.viewModel.sendAction(event);
        return Unit.INSTANCE;
    }
}
