/*
 * Bound function reference that calls back() on its AuthRouter receiver when invoked and returns
 * Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class LoginEnterReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((AuthRouter) receiver).back();
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be an AuthRouter, or invoke fails with a ClassCastException.
     */
    public LoginEnterReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
