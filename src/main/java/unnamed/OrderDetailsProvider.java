/*
 * Builds a new CoroutineEmitter on each get call from six dependencies, each pulled from its own
 * source in a fixed order and cast to the type the constructor takes. The first two come from a
 * DependencyFactory and an OrderSettingsSource, the other four from javax.inject.Provider
 * instances.
 */
package unnamed;

public final class OrderDetailsProvider implements javax.inject.Provider {
    public final DependencyFactory orderContextProvider;
    public final OrderSettingsSource orderSettingsProvider;
    public final javax.inject.Provider effectHandlerProvider;
    public final javax.inject.Provider screenStateProvider;
    public final javax.inject.Provider orderDetailsDataProvider;
    public final javax.inject.Provider flowSinkProvider;

    public OrderDetailsProvider(DependencyFactory orderContextProvider, OrderSettingsSource orderSettingsProvider, javax.inject.Provider effectHandlerProvider, javax.inject.Provider screenStateProvider, javax.inject.Provider orderDetailsDataProvider, javax.inject.Provider flowSinkProvider) {
        this.orderContextProvider = orderContextProvider;
        this.orderSettingsProvider = orderSettingsProvider;
        this.effectHandlerProvider = effectHandlerProvider;
        this.screenStateProvider = screenStateProvider;
        this.orderDetailsDataProvider = orderDetailsDataProvider;
        this.flowSinkProvider = flowSinkProvider;
    }

    @Override
    public final Object get() {
        OrderContext orderContext = (OrderContext) this.orderContextProvider.get();
        OrderSettings orderSettings = (OrderSettings) this.orderSettingsProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectHandlerProvider.get();
        ScreenState3 screenState = (ScreenState3) this.screenStateProvider.get();
        OrderDetailsData orderDetailsData = (OrderDetailsData) this.orderDetailsDataProvider.get();
        FlowSink flowSink = (FlowSink) this.flowSinkProvider.get();
        // A null from any of the last four sources throws NullPointerException here, after all six
        // get calls have run and before construction; orderContext and orderSettings are passed on
        // unchecked.
        effectHandler.getClass();
        screenState.getClass();
        orderDetailsData.getClass();
        flowSink.getClass();
        return new CoroutineEmitter(orderContext, orderSettings, effectHandler, screenState, orderDetailsData, flowSink);
    }
}
