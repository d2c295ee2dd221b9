/*
 * Bound reference to EsiaActivity.finish that ScreenContent remembers and passes to EsiaScreen as
 * its Function0 argument. Its invoke casts the receiver to EsiaActivity, calls finish and returns
 * Unit.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class FinishReference extends FunctionReferenceImpl implements Function0 {
    public FinishReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((EsiaActivity) this.receiver).finish();
        return Unit.INSTANCE;
    }
}
