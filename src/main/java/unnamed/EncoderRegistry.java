/*
 * Encodes an object into a byte stream by looking up an encoder for its exact runtime class and
 * running it against a ProtobufDataEncoder context that writes to the given stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class EncoderRegistry {
    public final HashMap encoders;
    public final HashMap fallbackEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public EncoderRegistry(HashMap hashMap, HashMap hashMap2, DefaultObjectEncoder defaultObjectEncoder) {
        this.encoders = hashMap;
        this.fallbackEncoders = hashMap2;
        this.fallbackEncoder = defaultObjectEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object charset = ProtobufDataEncoder.UTF8_CHARSET;
        ProtobufDataEncoder context = new ProtobufDataEncoder(byteArrayOutputStream, this.encoders, this.fallbackEncoders, this.fallbackEncoder);
        // A null object writes nothing; the context is still created first but is left unused.
        if (obj == null) {
            return;
        }
        // The lookup uses the exact class only, so a subclass of a registered type finds no
        // encoder here and triggers the EncodingException.
        Encoder encoder = (ObjectEncoder) this.encoders.get(obj.getClass());
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(obj.getClass());
            throw new EncodingException(message);
        }
        encoder.encode(obj, context);
    }

    public static final class Builder implements EncoderConfig<Builder> {
        public static final DefaultObjectEncoder DEFAULT_ENCODER = new DefaultObjectEncoder();
    }
}
