/*
 * Zero-argument function that, on each call, gets the store and mapper from the dependencies' lazy
 * holders and wraps them in a new ProvidedState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider
extends Lambda
implements Function0 {
    public final StateDependencies dependencies;

    public LazyStateProvider(StateDependencies stateDependencies) {
        this.dependencies = stateDependencies;
        super(0);
    }

    @Override
    public final Object invoke() {
        StateDependencies stateDependencies = this.dependencies;
        return new ProvidedState((StateStore)stateDependencies.store.getValue(), (StateMapper)stateDependencies.mapper.getValue());
    }
}
