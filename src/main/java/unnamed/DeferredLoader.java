/*
 * Function0 that calls owner.load with the owner's own owner field on each invoke and returns the
 * result; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredLoader implements Function0 {

    public final DeferredOwner owner;

    public DeferredLoader(DeferredOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.load(this.owner.owner);
    }
}
