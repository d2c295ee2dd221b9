/*
 * Zero-argument function that runs the wrapped supplier and stores its result in the shared
 * reference, so the caller can read it afterwards. It returns Unit rather than the value.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LazyValueCapture implements Function0 {
    public final Ref.ObjectRef holder;
    public final Function0 supplier;

    public LazyValueCapture(Ref.ObjectRef mutableResultRef, Function0 function0) {
        this.holder = mutableResultRef;
        this.supplier = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object objInvoke = this.supplier.invoke();
        this.holder.element = objInvoke;
        return Unit.INSTANCE;
    }
}
