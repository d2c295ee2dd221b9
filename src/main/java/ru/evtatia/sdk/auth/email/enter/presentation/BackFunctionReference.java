/*
 * A bound, zero-argument reference to AuthRouter.back(), used as the email-entry screen's
 * back-click callback.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackFunctionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * The receiver given at construction must be an AuthRouter or the cast fails; EmailEnterScreen
     * passes its router.
     */
    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }

    public BackFunctionReference(int arity, Object receiver, Class owner, String name,
                                 String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
