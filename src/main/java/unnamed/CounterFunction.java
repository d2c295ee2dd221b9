package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterFunction implements OneArgFunction {
    public final CounterHolder counter;

    public CounterFunction(CounterHolder counterHolder) {
        this.counter = counterHolder;
    }

    /**
     * Ignores its argument; returns the counter's current value and then increments it atomically.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((AtomicInteger) this.counter.value).getAndIncrement();
    }
}
