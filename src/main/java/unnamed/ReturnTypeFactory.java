/*
 * Supplier that reads the return type of the owner's callable, requires it to be non-null, and
 * pairs it with a ReturnTypeResolver built on the same owner.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeFactory implements Function0 {
    public final CallableOwner descriptor;

    public ReturnTypeFactory(CallableOwner callableOwner) {
        this.descriptor = callableOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CallableOwner descriptor;
        // requireNonNull throws NullPointerException when the callable reports no return type.
        return new ReturnTypeValue(Objects.requireNonNull((descriptor = this.descriptor).getCallable().getReturnType()), new ReturnTypeResolver(descriptor));
    }
}
