/*
 * A Function0 whose behaviour and target type depend on kind. Kind 0 sends a Refresh command to
 * the orders-history view model, and any other kind returns the lazy producer's output for its
 * key.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((OrdersHistoryViewModel) obj).onOfflineOrderAction(ListCommand.Refresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                LazyProducer lazyProducer = (LazyProducer) obj;
                // The producer's value is returned as is rather than Unit, so callers of this
                // branch receive the produced object.
                return lazyProducer.producer.produce(lazyProducer.key);
        }
    }
}
