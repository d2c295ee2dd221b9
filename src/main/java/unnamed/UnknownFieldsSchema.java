/*
 * Abstract operations on a message's unknown fields of type T, with builder type B. It covers
 * hashing, sizing, merging, building, copying onto messages, freezing, and writing through a
 * FieldWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class UnknownFieldsSchema<T, B> {
    public abstract int computeHash(T fields);

    public abstract UnknownFieldSet mergeFrom(Object first, Object second);

    public abstract UnknownFieldSet newBuilder(Object message);

    public abstract int sizeOf(T fields);

    public abstract void copyValue(Object message, T fields);

    public abstract void makeImmutable(Object message);

    public abstract void writeTo(T message, FieldWriter writer) throws IOException;

    public abstract void writeUnknownFields(T message, FieldWriter writer) throws IOException;
}
