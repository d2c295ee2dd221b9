/*
 * Function reference that forwards a call to back() on its receiver.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackNavigationAction extends FunctionReferenceImpl implements Function0 {

    public BackNavigationAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ((AuthRouter) this.receiver).back();
        return Unit.INSTANCE;
    }
}
