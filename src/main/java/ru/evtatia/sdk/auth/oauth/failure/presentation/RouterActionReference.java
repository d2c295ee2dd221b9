package ru.evtatia.sdk.auth.oauth.failure.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * Bound reference that calls back on the receiver. The receiver must be an AuthRouter,
 * otherwise invoke throws ClassCastException.
 */
public final class RouterActionReference extends FunctionReferenceImpl implements Function0 {
    public RouterActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }
}
