/*
 * Starts a hub connection for one request. It picks a base URL and a transport, stores the
 * transport on the shared connection handle, and connects the transport to the manager's callbacks
 * and stop handler. It then sends the request payload and returns a source that joins the send
 * result with an observer wrapping a connection subscriber.
 */
package unnamed;

import java.util.HashMap;

public final class HubConnectionBuilder implements ThrowingFunction {
    public final ConnectionManager tcpClient;
    public final HashMap requestTimeout;
    public final ConnectionManager.ConnectionHandle handle;

    public HubConnectionBuilder(ConnectionManager hubConnection, HashMap map, ConnectionManager.ConnectionHandle handle) {
        this.tcpClient = hubConnection;
        this.requestTimeout = map;
        this.handle = handle;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionRequest connectionRequest = (ConnectionRequest) obj;
        ConnectionManager connectionManager = this.tcpClient;
        connectionManager.logger.info("Starting HubConnection.");
        String url = connectionRequest.url;
        // A request without its own URL falls back to the manager's default base.
        SingleBase baseUrl = url != null ? SingleBase.of(url) : connectionManager.defaultBase;
        int ordinal = connectionRequest.transport.ordinal();
        ProtocolFactory protocolFactory = connectionManager.protocolFactory;
        // The map stored as requestTimeout is handed to the transport as its header map.
        HashMap headers = this.requestTimeout;
        ChannelTransport transport;
        // Only ordinal 2 uses long polling with the base URL, and every other ordinal gets a
        // WebSocket channel.
        if (ordinal != 2) {
            transport = new WebSocketChannel(headers, protocolFactory);
        } else {
            transport = new LongPollingChannel(headers, protocolFactory, baseUrl);
        }
        ConnectionManager.ConnectionHandle handle = this.handle;
        // The same handle is passed to the subscriber below, so it can reach the transport set
        // here.
        handle.transport = transport;
        transport.setCallbacks(connectionManager.callbacks);
        transport.setEventHandler(new HubConnectionStopper(connectionManager));
        AsyncResult started = transport.sendText(connectionRequest.payload);
        ConnectionSubscriber subscriber = new ConnectionSubscriber(connectionManager, handle, connectionRequest);
        ObserverWrapper observer = new ObserverWrapper(subscriber);
        return new LambdaSubscribeOnSource(started, observer);
    }
}
