/*
 * Factory that assembles a PaymentViewModel from five provided dependencies and a new Registry on
 * every get call.
 */
package unnamed;

public final class ViewModelFactory2 implements InstanceFactory {
    /**
     * Field names do not match what the providers yield: cardProvider supplies ScreenState3, and
     * settingsProvider supplies CardStore.
     */
    public final DependencyFactory apiProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider cardProvider;
    public final javax.inject.Provider paymentProvider;
    public final javax.inject.Provider settingsProvider;


    public ViewModelFactory2(DependencyFactory dependencyFactory, javax.inject.Provider effectHandlerProvider, javax.inject.Provider cardProvider, javax.inject.Provider paymentProvider, javax.inject.Provider settingsProvider) {
        this.apiProvider = dependencyFactory;
        this.effectHandlerProvider = effectHandlerProvider;
        this.cardProvider = cardProvider;
        this.paymentProvider = paymentProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        // Every provider is queried on each call, so whether a dependency is shared is decided by
        // its provider.
        PaymentApi paymentApi = (PaymentApi) this.apiProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        ScreenState3 screenState3 = (ScreenState3) this.cardProvider.get();
        PaymentStore paymentStore = (PaymentStore) this.paymentProvider.get();
        CardStore cardStore = (CardStore) this.settingsProvider.get();
        Registry registry = new Registry();
        // These getClass calls throw NullPointerException for a null dependency before
        // construction.
        effectHandler.getClass();
        screenState3.getClass();
        paymentStore.getClass();
        cardStore.getClass();
        // Constructor order differs from fetch order: api, screen state, payment store, effect
        // handler, card store, then registry.
        return new PaymentViewModel(paymentApi, screenState3, paymentStore, effectHandler, cardStore, registry);
    }
}
