/*
 * Maps each MetricsEvent to a flow. The event is projected over the store from the holder's
 * StoreProvider, and the resulting flow is bound to that store's FlowContext.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelFlowMapper extends Lambda implements Function1 {
    public final StateHolder holder;

    public ModelFlowMapper(StateHolder stateHolder) {
        super(1);
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object intent) {
        MetricsEvent event = (MetricsEvent) intent;
        // getClass() acts as a null check, so a null event throws NullPointerException before any
        // flow is built.
        event.getClass();
        StoreProvider provider = this.holder.storeProvider;
        StoreFlow store = provider.store;
        Projection projection = new Projection(store, event);
        ProjectionFlow projectionFlow = new ProjectionFlow<>(projection);
        FlowContext context = store.context;
        return new BoundFlow<>(projectionFlow, context);
    }
}
