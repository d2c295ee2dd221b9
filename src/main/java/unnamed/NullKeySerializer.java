/*
 * Every serialize call throws JsonMappingException with the fixed message, whatever key arrives.
 */
package unnamed;

import java.io.IOException;

/**
 * Serializer that rejects null keys of a Map.
 */
public final class NullKeySerializer extends StdSerializer<Object>
{
    public final String nullKeyMessage;

    public NullKeySerializer() {
        super(Object.class);
        nullKeyMessage = "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)";
    }

    @Override
    public final void serialize(Object nullKey, JsonGenerator jg, SerializerProvider serializers)
            throws IOException
    {
        // The exception is tied to the provider's own generator, so the provider must be a
        // DefaultSerializerProvider or the cast fails.
        JsonGenerator generator = ((DefaultSerializerProvider) serializers).generator;
        throw new JsonMappingException(generator, this.nullKeyMessage, null);
    }
}
