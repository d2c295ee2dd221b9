/*
 * Deferred factory: each invoke builds a new RegistryProvider from the saveable registry, the
 * constant h95.a and the item renderer, so repeated calls never share an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final SaveableRegistry2 firstDependency;
    public final ComposableItemRenderer2 secondDependency;

    public ProviderFactory(SaveableRegistry2 saveableRegistry2, ComposableItemRendererImpl itemRenderer) {
        this.firstDependency = saveableRegistry2;
        this.secondDependency = itemRenderer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new RegistryProvider(this.firstDependency, h95.a, this.secondDependency);
    }
}
