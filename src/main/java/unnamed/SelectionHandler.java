package unnamed;

import kotlin.jvm.functions.Function1;
public final class SelectionHandler implements Function1 {
    public final SelectionManager selector;
    public final RenderStrategyProvider key;
    public final CancelFlag result;

    public SelectionHandler(SelectionManager selector, RenderStrategyProvider key, CancelFlag result) {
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
        // only a successful selection consumes the event and sets the shared flag, and the flag is
        // never cleared here
        if (selector.select(timestamp, key)) {
            params.consume();
            this.result.isSet = true;
        }
        return UnitValue.instance;
    }
}
