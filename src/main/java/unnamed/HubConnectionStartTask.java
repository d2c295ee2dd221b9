/*
 * Supplier that finishes starting a hub connection after its handshake. Under the session lock it
 * checks that the handle being started is still the session's current one, moves the state from
 * CONNECTING to CONNECTED, sets the timeout deadline and, unless the transport is long polling,
 * starts a ping timer. It returns a failed result when the handle was closed or replaced,
 * otherwise a completed result.
 */
package unnamed;

import java.util.Date;
import java.util.Timer;

public final class HubConnectionStartTask implements Supplier3 {
    public final ConnectionManager owner;
    public final ConnectionManager.ConnectionHandle connection;
    public final ConnectionOptions options;

    public HubConnectionStartTask(ConnectionManager owner,
                                  ConnectionManager.ConnectionHandle connection,
                                  ConnectionOptions options) {
        this.owner = owner;
        this.connection = connection;
        this.options = options;
    }

    @Override
    public Object get() {
        ConnectionManager.ConnectionHandle handle = this.connection;
        ConnectionManager manager = handle.manager;

        ConnectionOptions options = this.options;

        ConnectionManager.ConnectionSession session = this.owner.session;
        session.lock();

        try {
            Boolean asyncFlag = Boolean.TRUE;
            ConnectionManager.ConnectionHandle currentHandle = session.getHandle(asyncFlag);

            // Identity check: if the session now holds a different handle or none, this start
            // belongs to a closed connection and nothing is changed.
            if (currentHandle == null || currentHandle != handle) {
                RuntimeException err = new RuntimeException("Connection closed while waiting for handshake.");
                return new FailedResult(err);
            }

            session.changeState(ConnectionState.CONNECTING, ConnectionState.CONNECTED);

            ConnectionManager logger = this.owner;
            logger.logger.info("HubConnection started.");

            long now = System.currentTimeMillis();
            long keepAlive = manager.serverTimeout;

            // The deadline is the current wall-clock time plus serverTimeout, e.g. now 10000 with
            // serverTimeout 30000 stores 40000.
            now += keepAlive;
            handle.timeoutDeadline.set(now);

            // schedule periodic pings unless the transport is long polling
            TransportType transport = options.transport;
            if (transport != TransportType.LONG_POLLING) {
                Timer timer = new Timer();
                handle.pingTimer = timer;

                PingTask task = new PingTask(handle);

                // A start date of epoch 0 is already past, so Timer runs the first ping at once
                // and then every pingInterval milliseconds.
                Date startTime = new Date(0L);
                long interval = manager.pingInterval;

                timer.schedule(task, startTime, interval);
            }
        } finally {
            // Unlocking in finally means the early failure return and any exception also release
            // the session lock.
            session.unlock();
        }

        return CompletedResult.INSTANCE;
    }
}
