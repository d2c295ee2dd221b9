/*
 * Passes an event's timestamp to a selection manager. If the selection succeeds, it consumes the
 * event and sets a shared boolean flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionHandler implements Function1 {
    public final SelectionManager selector;
    public final RenderStrategyProvider key;
    /**
     * Shared with the caller. It is only ever set to true here, never back to false, so after
     * several events it tells whether any selection succeeded.
     */
    public final Ref.BooleanRef result;

    public SelectionHandler(SelectionManager selector, RenderStrategyProvider key, Ref.BooleanRef result) {
        this.selector = selector;
        this.key = key;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg) {
        EmptyParams params = (EmptyParams) arg;
        long timestamp = params.timestamp;
        SelectionManager selector = this.selector;
        RenderStrategyProvider key = this.key;
        if (selector.select(timestamp, key)) {
            // The event is consumed only on a successful select. Otherwise it is left for other
            // handlers.
            params.consume();
            this.result.element = true;
        }
        return Unit.INSTANCE;
    }
}
