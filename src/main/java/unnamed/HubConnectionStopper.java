/*
 * Tears down a hub connection. stopConnection marks the session as stopping and takes its child
 * session. It completes that session and its send and receive streams with an optional error,
 * cancels its timer and executors, and moves the state to DISCONNECTED under the session lock. It
 * ends the stop in a finally block and then calls the close handlers one by one with the same
 * exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public final class HubConnectionStopper implements ConnectionStopper {
    public final HubConnectionState hubConnection;

    public HubConnectionStopper(HubConnectionState hubConnection) {
        this.hubConnection = hubConnection;
    }

    @Override
    public final void stopConnection(String errorMessage) {
        HubConnectionState connectionState = this.hubConnection;
        b3a logger = connectionState.logger;
        HubConnectionState.ConnectionSession session = connectionState.session;
        // beginStop is paired with endStop in the finally below, so endStop runs on every exit
        // path, including the early return.
        session.beginStop();
        ReentrantLock lock = session.lock;
        RuntimeException exception;

        try {
            HubConnectionState.ConnectionState childSession = session.acquireChildSession(Boolean.TRUE);
            // With no child session there is nothing to close, so the method returns before
            // notifying close handlers; endStop still runs.
            if (childSession == null) {
                logger.d("'stopConnection' called with a null ConnectionState. This is not expected, please file a bug. https://github.com/dotnet/aspnetcore/issues/new?assignees=&labels=&template=bug_report.md");
                return;
            }

            // An error message recorded on the child session takes precedence over the argument.
            if (childSession.errorMessage != null) {
                errorMessage = childSession.errorMessage;
            }

            // A null message on both sides yields a null exception, which is what the session is
            // completed with and what handlers receive.
            if (errorMessage != null) {
                exception = new RuntimeException(errorMessage);
                logger.g(errorMessage, "HubConnection disconnected with an error {}.");
            } else {
                exception = null;
            }

            lock.lock();
            try {
                // The connection reference is cleared under the session lock, the same lock that
                // guards the state change below.
                session.connection = null;
            } finally {
                lock.unlock();
            }

            childSession.complete(exception);
            childSession.sendStream.onComplete();
            childSession.receiveStream.onComplete();

            Timer timeoutTimer = childSession.timeoutTimer;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }

            ExecutorService pingExecutor = childSession.pingExecutor;
            if (pingExecutor != null) {
                // shutdownNow interrupts running tasks and drops any queued ones.
                pingExecutor.shutdownNow();
            }

            ExecutorService invokeExecutor = childSession.invokeExecutor;
            if (invokeExecutor != null) {
                invokeExecutor.shutdownNow();
            }

            logger.p("HubConnection stopped.");

            ConnectionStatus disconnected = ConnectionStatus.DISCONNECTED;
            lock.lock();
            try {
                // The old state is logged and then overwritten while the lock is still held, so
                // the logged transition matches the stored state.
                session.logger.b(
                    "The HubConnection is transitioning from the {} state to the {} state.",
                    session.state,
                    disconnected
                );
                session.state = disconnected;
            } finally {
                lock.unlock();
            }
        } finally {
            session.endStop();
        }

        // Close handlers are notified after the session has been released.
        ArrayList handlers = this.hubConnection.closeHandlers;
        if (handlers != null) {
            // Each handler's exception is caught and logged, so one failing handler does not stop
            // the rest from being called.
            for (ErrorHandler handler : (ArrayList<ErrorHandler>) handlers) {
                try {
                    handler.onError(exception);
                } catch (Exception e) {
                    logger.h(e);
                }
            }
        }
    }
}
