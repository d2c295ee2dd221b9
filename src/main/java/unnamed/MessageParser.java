/*
 * Reads one message of the given type from coded input, failing with ProtocolParseException.
 */
package unnamed;

public interface MessageParser<MessageType> {
    MessageType parseFrom(CodedInput codedInput, OwnerExposedBinder4 ownerExposedBinder4) throws ProtocolParseException;
}
