/*
 * Handles the response to a connection attempt by updating the shared ConnectionManager: a non-200
 * code logs a warning, marks it disconnected and yields an ErrorResult, while 200 marks it
 * connected, gives it a new cached thread pool and starts a ConnectionWorker for the endpoint
 * before returning CompleteResult.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ConnectionResponseHandler implements ThrowingFunction {
    public final ConnectionManager connection;
    public final String endpoint;

    public ConnectionResponseHandler(ConnectionManager connection, String endpoint) {
        this.connection = connection;
        this.endpoint = endpoint;
    }

    @Override
    public final Object apply(Object response) {
        ConnectionManager connection = this.connection;
        String endpoint = this.endpoint;

        ResponseStatus connectionResponse = (ResponseStatus) response;

        int statusCode = connectionResponse.code;

        if (statusCode != 200) {
            connection.logger.warn("Unexpected response code {}.", statusCode);
            connection.connected = Boolean.FALSE;
            Exception e2 = new Exception("Failed to connect.");
            return new ErrorResult(e2);
        }

        // connected is set before the worker is submitted, so the worker sees TRUE from its start.
        connection.connected = Boolean.TRUE;
        connection.executor = Executors.newCachedThreadPool();
        connection.executor.execute(new ConnectionWorker(connection, endpoint));
        return CompleteResult.INSTANCE;
    }
}
