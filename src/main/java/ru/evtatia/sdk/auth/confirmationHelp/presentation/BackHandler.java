/*
 * A bound, zero-argument function reference whose invocation calls back() on the AuthRouter stored
 * as its receiver.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackHandler extends FunctionReferenceImpl implements Function0 {
    public BackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }
}
