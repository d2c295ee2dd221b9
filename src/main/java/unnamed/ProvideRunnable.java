/*
 * Gives a value to a OneTimeProvider exactly once and passes it to any handler that was already
 * waiting.
 */
package unnamed;

public final class ProvideRunnable implements Runnable {
    public final OneTimeProvider holder;
    public final ValueSource value;

    public ProvideRunnable(OneTimeProvider provider, ValueSource valueSource) {
        this.holder = provider;
        this.value = valueSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OneTimeProvider provider = this.holder;
        ValueSource valueSource = this.value;
        // A second call finds current already set and reports an illegal state instead of
        // replacing the value.
        if (provider.current != OneTimeProvider.NOT_PROVIDED) {
            CoroutineErrors.illegalState("provide() can be called only once.");
            return;
        }
        DeferredValue.Handler handler = null;
        // Taking the pending handler and publishing the value happen together under the provider's
        // lock; the handler then runs outside the lock.
        synchronized (provider) {
            DeferredValue.Handler pending = provider.pendingHandler;
            provider.pendingHandler = null;
            provider.current = valueSource;
            handler = pending;
        }
        if (handler != null) {
            handler.handle(valueSource);
        }
    }
}
