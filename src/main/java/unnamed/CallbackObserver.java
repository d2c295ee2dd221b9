/*
 * Observer that runs a completion action or an error handler when a terminal signal arrives, then
 * marks itself disposed. The subscription is held as the value of this object's own atomic
 * reference. onSubscribe passes it to DisposeUtils.setOnce with this object as holder, and dispose
 * goes through DisposeUtils. Each terminal callback lazily stores the DISPOSED marker after its
 * callback has run. A failure thrown by either callback is rethrown if fatal and otherwise passed
 * to ErrorHooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<Releasable> implements ProgressObserver, Releasable, ThrowingConsumer {
    public final ThrowingConsumer<? super Throwable> onErrorHandler;
    public final ThrowingAction onCompleteAction;


    public CallbackObserver(ThrowingAction onComplete) {
        // With only a completion action, errors go to this object's own accept method, which wraps
        // them as unhandled before reporting them to ErrorHooks.
        this.onErrorHandler = this;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void onSubscribe(Releasable d) {
        DisposeUtils.setOnce(this, d);
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        Throwable throwable = (Throwable) obj;
        ErrorHooks.onError(new UnhandledErrorException(throwable));
    }

    @Override
    public final void dispose() {
        DisposeUtils.dispose(this);
    }

    @Override
    public final void onComplete() {
        try {
            onCompleteAction.run();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            ErrorHooks.onError(error);
        }

        lazySet(DisposeUtils.DISPOSED);
    }

    @Override
    public final void onError(Throwable t) {
        try {
            onErrorHandler.accept(t);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            ErrorHooks.onError(error);
        }

        lazySet(DisposeUtils.DISPOSED);
    }

    public CallbackObserver(ThrowingConsumer<? super Throwable> onError, ThrowingAction onComplete) {
        this.onErrorHandler = onError;
        this.onCompleteAction = onComplete;
    }
}
