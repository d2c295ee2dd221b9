/*
 * Describes a message with no default instance and no syntax, both returned as null, and without
 * the message-set wire format.
 */
package unnamed;

public final class EmptyMessageInfo implements a0b {
    @Override
    public final e0b getDefaultInstance() {
        return null;
    }

    @Override
    public final wde getSyntax() {
        return null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return false;
    }
}
