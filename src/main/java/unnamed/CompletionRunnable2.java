/*
 * Stops the handle's channel transport and reports the outcome to an ErrorHandler: completion of
 * the stop Completable calls onComplete, and failure calls onError with the throwable. With no
 * transport, EmptyObservable.INSTANCE is subscribed instead.
 */
package unnamed;

import io.reactivex.Completable;

public final class CompletionRunnable2 implements ActionCallback {
    public final ConnectionManager.ConnectionHandle owner;
    public final ErrorHandler completer;

    public CompletionRunnable2(ConnectionManager.ConnectionHandle connectionHandle, ErrorHandler errorHandler) {
        this.owner = connectionHandle;
        this.completer = errorHandler;
    }

    @Override
    public final void run() {
        ChannelTransport channelTransport = this.owner.transport;
        // The null fallback keeps the subscription below from failing with NullPointerException
        // when the handle has no transport.
        Completable safeObservableStop = channelTransport != null ? channelTransport.stop() : EmptyObservable.INSTANCE;
        final ErrorHandler errorHandler = this.completer;
        ActionCallback action = new ActionCallback() {
            @Override
            public final void run() {
                errorHandler.onComplete();
            }
        };
        final ErrorHandler errorHandler2 = this.completer;
        // The CallbackObserver gets the error consumer first and the completion action second, and
        // subscribing is what starts the stop.
        safeObservableStop.subscribe(new CallbackObserver(new ThrowingConsumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                errorHandler2.onError(th);
            }
        }, action));
    }
}
