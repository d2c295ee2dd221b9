/*
 * Dagger provider that builds a new DependencyGraph from the module on every get and wraps it in a
 * GraphProvider. Successive calls therefore share no graph.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderFactory22 implements Provider {
    public final DependencyModule module;

    public ProviderFactory22(DependencyModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        DependencyGraph appContainer = new DependencyGraph(this.module);
        return new GraphProvider(appContainer);
    }
}
