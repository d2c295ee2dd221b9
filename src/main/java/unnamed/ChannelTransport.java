/*
 * Contract for a message channel: it sends text or binary payloads as Completables, takes a
 * message callback and an event handler, and stops on request.
 */
package unnamed;

import io.reactivex.Completable;
import java.nio.ByteBuffer;

public interface ChannelTransport {
    ErrorHandler stop();

    Completable sendText(String text);

    Completable sendBinary(ByteBuffer payload);

    void setCallback(MessageCallback callback);

    void setEventHandler(HubConnectionStopper handler);
}
