/*
 * Base for event sources: handle rejects a null observer and then hands subscription to
 * subscribeActual.
 */
package unnamed;

import java.util.Objects;

public abstract class SafeObservable implements EventHandler2 {
    public abstract void subscribeActual(ProgressObserver progressObserver);

    @Override
    public final void handle(ProgressObserver progressObserver) {
        Objects.requireNonNull(progressObserver, "observer is null");
        try {
            subscribeActual(progressObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            ErrorHooks.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
