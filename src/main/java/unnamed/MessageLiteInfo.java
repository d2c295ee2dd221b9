/*
 * Read-only description of a protobuf-style message: its default instance, syntax kind and whether
 * it uses the message-set wire format.
 */
package unnamed;

public interface MessageLiteInfo {
    ProtoMessage getDefaultInstance();

    ProtoSyntaxKind getSyntax();

    /**
     * True when the message uses the message-set wire format.
     */
    boolean isMessageSetWireFormat();
}
