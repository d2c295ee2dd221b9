package unnamed;

/**
 * Runnable that hands a stored result to its callback. AsyncCallbackRunner posts it to a Handler.
 */
public final class ResultDelivery implements Runnable {
    public final ResultConsumer callback;
    public final Object result;

    public ResultDelivery(ResultConsumer callback, Object obj) {
        this.callback = callback;
        this.result = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.accept(this.result);
    }
}
