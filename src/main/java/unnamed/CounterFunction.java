/*
 * A Kotlin one-argument function that ignores its argument and returns the next number from a
 * shared counter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterFunction implements Function1 {
    public final CounterHolder counter;

    public CounterFunction(CounterHolder counterHolder) {
        this.counter = counterHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the value from before the atomic increment, so concurrent calls get distinct
        // numbers.
        return ((AtomicInteger) this.counter.counter).getAndIncrement();
    }
}
