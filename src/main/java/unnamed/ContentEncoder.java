/*
 * Singleton encoder that writes a crash report log entry's content under the "content" field key
 * of the given encoding context.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ValueEncoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final EncodingField CONTENT_KEY = EncodingField.of("content");

    /**
     * Both arguments are cast, so anything other than a log entry and a field encoder context
     * throws ClassCastException.
     */
    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((FieldEncoderContext) obj2).add(CONTENT_KEY, ((CrashReport.Session.Event.LogEntry) obj).getContent());
    }
}
