/*
 * Serializer for java.util.Date that writes either a timestamp or a formatted string, depending on
 * what asTimestamp returns for the given provider.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * Serializes {@link Date} values either as timestamps or as formatted strings.
 */
@Marker7
public final class UtilDateSerializer extends DateFormatSerializerBase
{
    /**
     * Default instance.
     */
    public final static UtilDateSerializer DEFAULT = new UtilDateSerializer(null, null);
    
    public UtilDateSerializer(Boolean useTimestamp, DateFormat customFormat) {
        super(Date.class, useTimestamp, customFormat);
    }

    @Override
    public final DateFormatSerializerBase withDateFormat(Boolean useTimestamp, DateFormat customFormat) {
        // Returns a new instance instead of changing this one, so DEFAULT keeps its null settings.
        return new UtilDateSerializer(useTimestamp, customFormat);
    }

    @Override
    public final void serialize(Object obj, h19 jsonGenerator, jwf jsonSerializerProvider) throws IOException {
        Date date = (Date) obj;
        if (asTimestamp(jsonSerializerProvider)) {
            // A null date becomes 0 passed to jsonGenerator.W, while on the formatted path a null
            // date goes to writeFormatted unchanged.
            jsonGenerator.W(date == null ? 0L : date.getTime());
        } else {
            writeFormatted(date, jsonGenerator, jsonSerializerProvider);
        }
    }
}
