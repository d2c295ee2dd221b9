/*
 * Bound function reference whose call closes the AuthRouter passed as its receiver and returns
 * Unit.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class AuthRouterAction extends FunctionReferenceImpl implements Function0 {
    public AuthRouterAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) receiver).close();
        return Unit.INSTANCE;
    }
}
