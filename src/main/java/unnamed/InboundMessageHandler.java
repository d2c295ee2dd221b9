/*
 * Handles raw bytes that arrive on a connection. While holding the session lock it opens the
 * connection, extends its activity deadline, feeds in the buffer and decodes any bytes left into
 * messages. The decoded messages are then dispatched outside the lock by type ordinal. Responses
 * go to the connection handler, completions are matched against pending invocations, and close
 * messages close the manager. Argument and bind failures are logged, with an error completion sent
 * back for argument failures that carry an invocation id.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class InboundMessageHandler implements ByteListener {
    public final ConnectionManager manager;

    public InboundMessageHandler(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onData(ByteBuffer data) {
        ConnectionManager manager = this.manager;
        Logger2 logger = manager.logger;

        ConnectionManager.ConnectionSession session = manager.session;

        // The session lock covers open, feed and decode together, and it is released in finally
        // even when decoding throws.
        session.lock();

        ConnectionManager.ConnectionHandle connection;
        ArrayList<InboundMessage> decoded;

        try {
            connection = session.open();

            // Stores a deadline, the current time plus the manager's timeout, rather than the time
            // of this read; for example, a 30000 ms timeout at time T stores T + 30000.
            connection.lastActivity.set(System.currentTimeMillis() + connection.manager.timeoutMillis);
            connection.feed(data);

            // If feed consumed the whole buffer, nothing is decoded and no message is dispatched
            // on this call.
            if (!data.hasRemaining())
                return;

            decoded = manager.codec.decode(data, connection);
        } finally {
            session.unlock();
        }

        // Dispatch runs after the session lock is released, so close, send and the handlers are
        // not called while that lock is held.
        for (InboundMessage value : decoded) {
            logger.debug("Received message of type {}.", (Object) value.getType());

            // Branches use the enum ordinal, so reordering the message type constants changes
            // which branch each type takes; ordinal 5 and any unlisted values are ignored.
            switch (value.getType().ordinal()) {
                case 0:
                    ResponseMessage responseMessage2 = (ResponseMessage) value;
                    connection.handler.onMessage(responseMessage2);

                    break;
                case 1:
                    StreamItemEvent itemMessage = (StreamItemEvent) value;

                    String invocationId = itemMessage.invocationId;
                    // Stream items for an invocation with no pending entry are logged and dropped.
                    if (connection.findPending(invocationId) == null) {
                        logger.warn("Dropped unsolicited Completion message for invocation '{}'.", (Object) invocationId);

                        break;
                    }

                    String error = itemMessage.error;
                    if (error != null) {
                        // fails with a NullPointerException
                        throw null;
                    }

                    break;
                case 2:
                    CompletionMessage completionMessage = (CompletionMessage) value;

                    String invocationId2 = completionMessage.invocationId;

                    ReentrantLock lock = connection.lock;

                    lock.lock();

                    CompletedRequest pending2;

                    try {
                        // The pending entry is removed under the connection's own lock, so one
                        // pending request is matched by at most one completion.
                        pending2 = connection.pending.remove(invocationId2);
                    } finally {
                        lock.unlock();
                    }

                    // Completions with no pending request, including a second completion for the
                    // same id, are logged and ignored.
                    if (pending2 == null) {
                        logger.warn("Dropped unsolicited Completion message for invocation '{}'.", (Object) invocationId2);

                        break;
                    }

                    String result = completionMessage.result;

                    // both paths fail with a NullPointerException
                    if (result == null) {
                        completionMessage.error.getClass();
                        throw null;
                    }

                    new CompletionResult(result);
                    throw null;
                case 3:
                case 4:
                    // Ordinals 3 and 4 end processing of the remaining messages from this buffer
                    // with UnsupportedOperationException.
                    logger.error("This client does not support {} messages.", (Object) value.getType());
                    throw new UnsupportedOperationException("The message type " + value.getType() + " is not supported yet.");
                case 6:
                    logger.info("Close message received from server.");

                    CloseButtonAction closeMessage = (CloseButtonAction) value;
                    // The close message's title is passed on to the manager's close.
                    manager.close(closeMessage.title);

                    break;
                case 7:
                    ArgumentMessage unlockMessage = (ArgumentMessage) value;
                    String id = unlockMessage.invocationId;
                    logger.error(new Object[]{id, unlockMessage.name, unlockMessage.value});

                    // A reply needs the failed message's invocation id; the error completion tells
                    // the other side that the client could not parse the arguments.
                    if (id != null) {
                        manager.send(new CompletionMessage(null, id, "Client failed to parse argument(s)."));
                    }

                    break;
                case 8:
                    BindFailureMessage bindFailureMessage = (BindFailureMessage) value;
                    logger.error("Failed to bind argument received in stream '{}'.", bindFailureMessage.streamName, bindFailureMessage.argument);

                    break;
                default:
                    break;
            }
        }
    }
}
