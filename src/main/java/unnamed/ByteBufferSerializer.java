/*
 * Writes a ByteBuffer's bytes through the generator: a buffer with a backing array is passed in
 * place, and any other buffer is streamed through a read-only view.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSerializer extends BaseSerializer {
    public ByteBufferSerializer(Class cls) {
        super(cls);
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitor visitor, cx8 javaType) throws MappingException {
        // This only dereferences the visitor, so a null visitor throws NullPointerException and
        // nothing else is reported.
        visitor.getClass();
    }

    @Override
    public final void serialize(Object obj, h19 jsonGenerator, jwf serializerProvider) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        if (byteBuffer.hasArray()) {
            int position = byteBuffer.position();
            byte[] array = byteBuffer.array();
            // The offset counts from the buffer's position. For example, arrayOffset 4, position 2
            // and limit 10 give offset 6 and length 8.
            int arrayOffset = byteBuffer.arrayOffset() + position;
            jsonGenerator.getClass();
            jsonGenerator.C(lf1.b, array, arrayOffset, byteBuffer.limit() - position);
            return;
        }
        // The read-only view has its own position, so rewinding it leaves the caller's buffer as
        // it was. After the rewind, position 3 and limit 10 give 10 remaining bytes, not 7.
        ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        if (readOnlyBuffer.position() > 0) {
            ((Buffer) readOnlyBuffer).rewind();
        }
        ByteBufferInputStream byteBufferInputStream = new ByteBufferInputStream(readOnlyBuffer);
        int remaining = readOnlyBuffer.remaining();
        jsonGenerator.getClass();
        jsonGenerator.A(lf1.b, byteBufferInputStream, remaining);
        byteBufferInputStream.close();
    }
}
