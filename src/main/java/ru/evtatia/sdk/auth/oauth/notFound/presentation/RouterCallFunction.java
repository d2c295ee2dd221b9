/*
 * Function reference bound to an AuthRouter: each call runs back() on the receiver. The receiver
 * passed to the constructor must be an AuthRouter, or invoke fails with ClassCastException.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class RouterCallFunction extends FunctionReferenceImpl implements Function0 {
    public RouterCallFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }
}
