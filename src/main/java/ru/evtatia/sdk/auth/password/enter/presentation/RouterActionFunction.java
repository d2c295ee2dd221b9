package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * Bound function reference whose receiver is the router to go back with.
 */
public final class RouterActionFunction extends FunctionReferenceImpl implements Function0 {
    public RouterActionFunction(int arity, Object boundReceiver, Class owner, String name, String signature,
            int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    /**
     * receiver must be an AuthRouter or the cast throws. Returns Unit after back.
     */
    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }
}
