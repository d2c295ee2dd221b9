/*
 * Adapts a bound function reference into a Function0 that finishes the EntryPointActivity it was
 * bound to and then returns Unit. The target given to the constructor must be that activity, or
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.EntryPointActivity;

public final class ActivityFinisher extends FunctionReferenceImpl implements Function0 {
    public ActivityFinisher(int arity, Object target, Class owner, String name, String signature, int flags) {
        super(arity, target, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((EntryPointActivity) receiver).finish();
        return Unit.INSTANCE;
    }
}
