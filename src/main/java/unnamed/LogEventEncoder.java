/*
 * Encodes a LogSourceStats object field by field. The static block creates two named fields tagged
 * 1 and 2, each carrying one ProtoField property. encode then writes logSource and logEventDropped
 * to the supplied context, in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final EncodedField logSourceField;
    public static final EncodedField logEventDroppedField;

    static {
        // Each tag map is wrapped as an unmodifiable copy before it is attached to its field.
        HashMap map = PropertyMaps.singleton(ProtoField.class, new ProtoFieldTag(1));
        logSourceField = new EncodedField("logSource", TinkKeyFactory.unmodifiableCopy(map));
        HashMap map2 = PropertyMaps.singleton(ProtoField.class, new ProtoFieldTag(2));
        logEventDroppedField = new EncodedField("logEventDropped", TinkKeyFactory.unmodifiableCopy(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogSourceStats stats = (LogSourceStats) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        encodingContext.add(logSourceField, stats.logSource);
        encodingContext.add(logEventDroppedField, stats.logEventDropped);
    }
}
