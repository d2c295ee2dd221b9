/*
 * Writes a crash report's exception info into an encoder context as five named fields. INSTANCE is
 * a single shared encoder that holds no state.
 */
package unnamed;

import java.io.IOException;

public final class ErrorEncoder implements ValueEncoder {
    public static final FieldKey TYPE_KEY = FieldKey.of("type");
    public static final FieldKey REASON_KEY = FieldKey.of("reason");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
    public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
    public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CrashReport.Session.Event.Application.Execution.ExceptionInfo exception =
                (CrashReport.Session.Event.Application.Execution.ExceptionInfo) value;
        EncoderContext ctx = (EncoderContext) context;
        ctx.add(TYPE_KEY, exception.getType());
        ctx.add(REASON_KEY, exception.getReason());
        // The frames and the nested causedBy exception are passed as whole objects, so encoding
        // them is left to the context. A chain of causes is therefore handed on one level at a
        // time.
        ctx.add(FRAMES_KEY, exception.getFrames());
        ctx.add(CAUSED_BY_KEY, exception.getCausedBy());
        // The overflow count goes through addPrimitive as a number rather than as an object field.
        ctx.addPrimitive(OVERFLOW_COUNT_KEY, exception.getOverflowCount());
    }
}
