/*
 * Fetches an instance from the owner's component provider on each call; getClass() forces a
 * NullPointerException if the provider returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderGetter implements Function0 {
    public final ProviderOwner owner;

    public ProviderGetter(ProviderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ProvidedInstance instance = this.owner.component.provider.get();
        instance.getClass();
        return instance;
    }
}
