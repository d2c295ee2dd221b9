/*
 * Zero-argument Kotlin function reference whose invoke casts its receiver to AuthRouter, calls
 * back() on it and returns Unit. The receiver given to the constructor must be an AuthRouter, or
 * invoke throws ClassCastException.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackNavigationAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((AuthRouter) receiver).back();
        return Unit.INSTANCE;
    }

    public BackNavigationAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
