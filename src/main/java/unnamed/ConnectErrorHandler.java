/*
 * Handles a connection error: under the session lock it moves the state from CONNECTING to
 * DISCONNECTED when the session's current handle is still the expected one, then forwards the
 * error to the error handler.
 */
package unnamed;

public final class ConnectErrorHandler implements ThrowingConsumer {

    public final ConnectionManager connection;
    public final ConnectionManager.ConnectionHandle expectedState;
    public final ErrorHandler errorHandler;

    public ConnectErrorHandler(ConnectionManager connection, ConnectionManager.ConnectionHandle expectedState, ErrorHandler errorHandler) {
        super();
        this.connection = connection;
        this.expectedState = expectedState;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        ConnectionManager.ConnectionSession session = this.connection.session;
        session.lock();
        try {
            ConnectionManager.ConnectionHandle handle = session.getHandle(Boolean.TRUE);
            if (handle == this.expectedState) {
                session.transition(ConnectionState.CONNECTING, ConnectionState.DISCONNECTED);
            }
        } catch (Exception ignored) {
        } finally {
            session.unlock();
        }

        // This line is reached after unlock even when the transition threw, because that exception
        // is swallowed, so the error is forwarded in every case.
        this.errorHandler.onError(error);
    }
}
