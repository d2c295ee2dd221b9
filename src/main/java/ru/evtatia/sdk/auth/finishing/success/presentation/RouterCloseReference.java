/*
 * Bound function reference that calls close() on its receiver, which invoke casts to the router
 * type.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class RouterCloseReference extends FunctionReferenceImpl implements Function0 {
    /**
     * All arguments go straight to FunctionReferenceImpl; only receiver is read later, and it must
     * be an AuthRouter or invoke throws ClassCastException.
     */
    public RouterCloseReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ru.evtatia.sdk.auth.router.auth.AuthRouter) this.receiver).close();
        return Unit.INSTANCE;
    }
}
