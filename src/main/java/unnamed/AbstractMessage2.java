/*
 * Base for generated messages that caches their serialized size. getSerializedSize returns the
 * memoized size when it is not -1; otherwise it asks the given schema to compute the size and
 * stores the result. The size getter and setter throw here, so this path works only in a subclass
 * that overrides both.
 */
package unnamed;

public abstract class AbstractMessage2<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType extends AbstractMessage2.Builder<MessageType, BuilderType>> implements SerializableMessage {
    protected int memoizedHashCode = 0;

    public int getMemoizedSize() {
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize(MessageSchema messageSchema) {
        int memoizedSize = getMemoizedSize();
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = messageSchema.computeSize(this);
        setMemoizedSize(size);
        return size;
    }

    public void setMemoizedSize(int i) {
        throw new UnsupportedOperationException();
    }

    public static abstract class Builder<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>> implements MessageBuilder, Cloneable {
    }
}
