/*
 * Periodic timer job for a connection. It fails the connection when the server deadline has passed
 * without a message from the server. Otherwise it sends a ping once the ping deadline has passed.
 */
package unnamed;

import java.util.TimerTask;

public final class PingTask extends TimerTask {
    public final ConnectionHandle handle;

    public PingTask(ConnectionHandle connectionHandle) {
        this.handle = connectionHandle;
    }

    @Override
    public final void run() {
        ConnectionHandle connectionHandle = this.handle;
        ConnectionManager connectionManager = connectionHandle.manager;
        try {
            // The server check comes first, so a connection past its server deadline is failed and
            // not pinged. Both deadlines are compared against wall-clock milliseconds.
            if (System.currentTimeMillis() > connectionHandle.serverDeadline.get()) {
                connectionManager.fail("Server timeout elapsed without receiving a message from the server.");
                return;
            }
            if (System.currentTimeMillis() > connectionHandle.pingDeadline.get()) {
                connectionManager.send(PingMessage.INSTANCE);
            }
        } catch (Exception e2) {
            // A send failure is logged and the handle's timer is cancelled, which stops further
            // runs of this task.
            connectionManager.logger.warn("Error sending ping: {}.", e2.getMessage());
            connectionHandle.timer.cancel();
        }
    }
}
