package unnamed;

import kotlin.jvm.functions.Function1;
public final class ListAddAction implements Function1 {
    public final ItemCollector collector;

    public ListAddAction(ItemCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws NullPointerException before it reaches the collector.
        value.getClass();
        this.collector.add(value);
        return UnitValue.instance;
    }
}
