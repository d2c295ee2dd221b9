/*
 * A provider that builds a new ScreenStore on every get from a state holder, a screen state, a
 * side-effect source and an effect handler, each taken from its own provider.
 */
package unnamed;

public final class TripleProvider implements javax.inject.Provider {
    public final StateHolderProvider stateHolderProvider;
    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider sideEffectSourceProvider;
    public final javax.inject.Provider effectHandlerProvider;

    public TripleProvider(StateHolderProvider stateHolderProvider, javax.inject.Provider screenStateProvider, javax.inject.Provider sideEffectSourceProvider, javax.inject.Provider effectHandlerProvider) {
        this.stateHolderProvider = stateHolderProvider;
        this.screenStateProvider = screenStateProvider;
        this.sideEffectSourceProvider = sideEffectSourceProvider;
        this.effectHandlerProvider = effectHandlerProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in field order, but the constructor takes the effect handler before
        // the side-effect source. Each result is cast, so a provider of another type throws
        // ClassCastException.
        StateHolder stateHolder = (StateHolder) this.stateHolderProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        SideEffectSource sideEffectSource = (SideEffectSource) this.sideEffectSourceProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        return new ScreenStore(stateHolder, screenState, effectHandler, sideEffectSource);
    }
}
