/*
 * Deserializes AtomicLong values. When parser.J0() holds, parser.d0() is wrapped directly; other
 * input goes through the inherited G conversion, and a null result stays null rather than becoming
 * a zero AtomicLong.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongDeserializer extends apg {

    @Override
    public final Object deserialize(s29 parser, rn4 context) throws IOException, nu8 {
        if (parser.J0()) {
            return new AtomicLong(parser.d0());
        }
        Long parsed = G(parser, context, AtomicLong.class);
        if (parsed == null) {
            return null;
        }
        return new AtomicLong(parsed.longValue());
    }

    /**
     * Empty input yields a fresh AtomicLong holding 0, with a new object on each call.
     */
    @Override
    public final Object getEmptyValue(rn4 context) throws z19 {
        return new AtomicLong();
    }

    @Override
    public final h3a logicalType() {
        return h3a.Integer;
    }

    public AtomicLongDeserializer(Class type) {
        super(type);
    }
}
