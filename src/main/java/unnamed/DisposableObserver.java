/*
 * Acts as an observer that only tracks its subscription. The Disposable is attached at subscribe
 * and replaced by the DISPOSED marker on completion or error, and errors are passed to
 * ErrorReporter wrapped in UnhandledErrorException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver extends AtomicReference<Disposable> implements ProgressObserver, Disposable {
    @Override
    public final void onComplete() {
        lazySet(DisposalHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable th) {
        lazySet(DisposalHelper.DISPOSED);
        ErrorReporter.report(new UnhandledErrorException(th));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposalHelper.attach(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposalHelper.dispose(this);
    }
}
