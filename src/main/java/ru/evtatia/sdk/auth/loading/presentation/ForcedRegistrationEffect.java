/*
 * Suspend block run in a coroutine scope that sends a LoadEvent, built from the route's
 * forced-registration flag, to the store unless the shared inProgress state is true. It uses the
 * same store and route as ForcedRegistrationAction but guards the send with that flag.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.loading.LoadEvent;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ForcedRegistrationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel store;
    public final AuthRoute.AuthLoading authLoading;
    public final MutableState inProgress;

    public ForcedRegistrationEffect(MviViewModel store, AuthRoute.AuthLoading authLoading, MutableState inProgress, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.authLoading = authLoading;
        this.inProgress = inProgress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, because each run needs only the captured fields.
        return new ForcedRegistrationEffect(store, authLoading, inProgress, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object continuation) {
        return ((ForcedRegistrationEffect) create((CoroutineScope) coroutineScopeHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // inProgress must hold a Boolean; while it is true the body returns Unit without sending,
        // so no load is requested during that period.
        if (!((Boolean) inProgress.getValue()).booleanValue()) {
            LoadEvent loadEvent = new LoadEvent(authLoading.isForcedRegistration());
            store.sendAction(loadEvent);
        }
        return Unit.INSTANCE;
    }
}
