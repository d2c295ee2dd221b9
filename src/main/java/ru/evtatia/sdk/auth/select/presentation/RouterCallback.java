/*
 * Bound function reference that sends the router back when invoked. The receiver must be an
 * AuthRouter, or invoke fails with a cast error.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouterCallback extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }

    public RouterCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
