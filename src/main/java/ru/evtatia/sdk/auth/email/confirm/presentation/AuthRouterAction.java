/*
 * Wraps AuthRouter.back() as a Kotlin Function0. A caller can pass router navigation back wherever
 * a zero-argument callback is expected, and the bound receiver is cast to AuthRouter on each
 * invoke.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * Zero-argument callback that forwards to AuthRouter.back() on the bound receiver.
 */
public final class AuthRouterAction extends FunctionReferenceImpl implements Function0 {

    public AuthRouterAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) receiver).back();
        // Returns Unit.INSTANCE because Function0 must yield a value, matching a Kotlin lambda
        // that returns Unit.
        return Unit.INSTANCE;
    }
}
