/*
 * Consumer that casts its argument to Throwable and passes the throwable's message, which can be
 * null, to the error display.
 */
package unnamed;

public final class ErrorMessageHandler implements ThrowingConsumer {
    public final ErrorDisplay handler;

    public ErrorMessageHandler(ErrorDisplay errorDisplay) {
        this.handler = errorDisplay;
    }

    @Override
    public final void accept(Object obj) {
        String message = ((Throwable) obj).getMessage();
        this.handler.showError(message);
    }
}
