package unnamed;

import java.io.IOException;

/**
 * Deserializer that stands in when a class needed for deserialization could not be loaded. Every
 * call rethrows the stored error.
 */
public final class ThrowingDeserializer extends Deserializer<Object> {
    public final NoClassDefFoundError error;

    public ThrowingDeserializer(NoClassDefFoundError e) {
        this.error = e;
    }

    @Override
    public final Object deserialize(JsonReader2 reader, DeserializationContext2 ctx) throws IOException {
        NoClassDefFoundError e = this.error;
        throw e;
    }
}
