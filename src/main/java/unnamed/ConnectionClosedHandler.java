/*
 * Wraps a reported runtime exception as the cause of an IllegalStateException and emits that as an
 * error on the connection sequence.
 */
package unnamed;

public final class ConnectionClosedHandler implements ErrorHandler2 {
   public final ObservableSequence connection;

   public ConnectionClosedHandler(ObservableSequence connectionCompletable) {
      this.connection = connectionCompletable;
   }

   @Override
   public final void onError(RuntimeException exception) {
      IllegalStateException closedException = new IllegalStateException("SignalR connection was closed", exception);
      this.connection.emitError(closedException);
   }
}
