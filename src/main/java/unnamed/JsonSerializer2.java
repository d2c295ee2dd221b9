/*
 * A registry of encoders keyed by class. String, Boolean and Date get built-in encoders in the
 * factories map, while registerEncoder puts custom encoders in the encoders map. Adding a class to
 * one map removes it from the other, so through these methods each class sits in at most one map.
 * Dates are written as UTC text with milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonSerializer2 implements EncoderRegistry<JsonSerializer2> {
    public static final UnsupportedEncoder PRIMITIVE_ENCODER = new UnsupportedEncoder();
    public static final StringEncoder STRING_ENCODER = new StringEncoder();
    public static final BooleanSerializer BOOLEAN_ENCODER = new BooleanSerializer();
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap valueEncoders = new HashMap<>();
    public final HashMap valueEncoderFactories = new HashMap<>();
    public final UnsupportedEncoder fallbackEncoder = JsonSerializer2.PRIMITIVE_ENCODER;
    public boolean ignoreNullValues = false;

    public JsonSerializer2() {
        valueEncoderFactories.put(String.class, STRING_ENCODER);
        valueEncoders.remove(String.class);
        valueEncoderFactories.put(Boolean.class, BOOLEAN_ENCODER);
        valueEncoders.remove(Boolean.class);
        valueEncoderFactories.put(Date.class, DATE_ENCODER);
        valueEncoders.remove(Date.class);
    }

    /**
     * Returns this so calls can be chained. Registering a class again replaces its earlier
     * encoder, and registering String, Boolean or Date drops that class's built-in encoder.
     */
    public final EncoderRegistry registerEncoder(Class clazz, FieldEncoder objectEncoder) {
        valueEncoders.put(clazz, objectEncoder);
        valueEncoderFactories.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements ValueWriter2 {
        /**
         * The pattern writes a literal Z, so the zone set below must stay UTC for the text to be
         * right; for example, epoch millisecond 0 becomes 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object valueSink) throws IOException {
            Date date = (Date)obj;
            ((ValueSink)valueSink).writeString(FORMAT.format(date));
        }
    }
}
