/*
 * Acts both as a JSON float reader that multiplies the value by a scale, so 2.5 with scale 2 gives
 * 5.0, and as a graph neighbor function that returns the overridden members of a member's
 * original.
 */
package unnamed;

import java.io.IOException;

public final class ValueParserFactory implements ValueReader, GraphSearch.Neighbors {
    public static final ValueParserFactory FLOAT_PARSER = new ValueParserFactory();
    public static final ValueParserFactory ITERABLE_FACTORY = new ValueParserFactory();

    @Override
    public Object read(JsonTokenReader reader, float scale) throws IOException {
        return Float.valueOf(JsonValueUtils.readFloat(reader) * scale);
    }

    @Override
    public Iterable neighbors(Object node) {
        CallableMember member = (CallableMember) node;
        PropertyReference<Object>[] properties = ReflectProperties.properties;
        return (Iterable) member.original().getOverridden();
    }
}
