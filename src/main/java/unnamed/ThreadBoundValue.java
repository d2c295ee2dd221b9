/*
 * Pairs a value with the thread that created the wrapper, captured from Thread.currentThread in
 * the constructor.
 */
package unnamed;

public final class ThreadBoundValue<T> {
    public final T value;
    public final Thread creatorThread;

    public ThreadBoundValue(T result) {
        this.value = result;
        this.creatorThread = Thread.currentThread();
    }
}
