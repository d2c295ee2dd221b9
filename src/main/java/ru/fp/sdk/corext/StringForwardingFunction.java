/*
 * A function reference bound to a receiver. Calling it with a string passes the string to the
 * receiver's logIfDebug2 and returns Unit. Because the receiver is cast on every call, it must be
 * a SessionManager2.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class StringForwardingFunction extends FunctionReferenceImpl implements Function1 {

    public StringForwardingFunction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        ((SessionManager2) this.receiver).logIfDebug2(str);
        return Unit.INSTANCE;
    }
}
