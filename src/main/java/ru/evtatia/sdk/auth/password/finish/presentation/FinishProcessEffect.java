package ru.evtatia.sdk.auth.password.finish.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.password.finish.PasswordFinishProcess;
import ru.evtatia.sdk.auth.router.PasswordFinish;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Effect that sends a {@link PasswordFinishProcess} action with the route's process type to the store.
 *
 * @param store The MVI view model that receives the action.
 * @param route The route associated with the password finish process, providing access to the process type.
 */
public final class FinishProcessEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The MVI view model used to manage the password finish process.
     */
    public final MviViewModel store;

    /**
     * The route associated with the password finish process, providing details about the process type.
     */
    public final PasswordFinish route;

    /**
     * Constructs the effect for handling password finish process completion.
     *
     * @param store The MVI view model.
     * @param route The password finish route.
     * @param completion The completion continuation.
     */
    public FinishProcessEffect(MviViewModel store, PasswordFinish route, Continuation completion) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, completion);
        this.store = store;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets a fresh instance bound to its own continuation; the first argument is not
        // used.
        return new FinishProcessEffect(this.store, this.route, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // The coroutine scope argument is ignored; only the continuation is passed on.
        return new FinishProcessEffect(this.store, this.route, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, it is rethrown before any action is built.
        ResultKt.throwOnFailure(obj);
        PasswordFinishProcess passwordFinishProcess = new PasswordFinishProcess(this.route.getProcessType());
        MviViewModel mviViewModel = this.store;
        mviViewModel.getClass();
        // Each run sends exactly one PasswordFinishProcess action, carrying the route's process
        // type.
        mviViewModel.sendAction(passwordFinishProcess);
        return Unit.INSTANCE;
    }
}
