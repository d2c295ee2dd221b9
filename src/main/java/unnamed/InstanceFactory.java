/*
 * Supplier that creates a new inner Holder, bound to the owner captured at construction, on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InstanceFactory implements Function0 {
    public final Owner owner;

    public InstanceFactory(Owner owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.owner.new Holder();
    }
}
