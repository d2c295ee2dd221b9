/*
 * Deserializes JSON values into AtomicInteger, with an integer logical type and a new zero-valued
 * AtomicInteger as the empty value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerDeserializer extends BaseDeserializer {
    public AtomicIntegerDeserializer(Class<?> valueClass) {
        super(valueClass);
    }

    public final LogicalType logicalType() {
        return LogicalType.Integer;
    }

    public final Object getEmptyValue(DeserializationContext2 context) throws MappingException {
        return new AtomicInteger();
    }

    /**
     * An integer token is read directly. Any other token goes through deserializeTyped, and a null
     * result there stays null instead of becoming a zero counter.
     */
    public final Object deserialize(JsonParser2 parser, DeserializationContext2 context) throws IOException, JsonException {
        if (parser.isIntToken()) {
            return new AtomicInteger(parser.getIntValue());
        } else {
            Integer value = this.deserializeTyped(parser, context, AtomicInteger.class);
            return value == null ? null : new AtomicInteger(value);
        }
    }
}
