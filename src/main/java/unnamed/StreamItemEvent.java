package unnamed;

/**
 * A hub message that carries one streamed item addressed to a target name; its message type is
 * always STREAM_ITEM.
 */
public final class StreamItemEvent extends HubMessage {

    public final String target;
    public final Object item;

    public StreamItemEvent(String target, Object item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public final HubMessageType getMessageType() {
        return HubMessageType.STREAM_ITEM;
    }
}
