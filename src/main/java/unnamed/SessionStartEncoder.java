/*
 * Encodes a SessionEvent as a session-start record by writing a fixed event type, then the event's
 * session data and application info, each under its own field descriptor. One shared INSTANCE
 * holds no state between calls.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements ObjectEncoder {
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");
    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final SessionStartEncoder INSTANCE = new SessionStartEncoder();
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        FieldEncoderContext fieldEncoderContext = (FieldEncoderContext) obj2;
        // Throws NullPointerException on a null event before any field is written.
        sessionEvent.getClass();
        // The event type is always SESSION_START, whatever the event contains.
        fieldEncoderContext.add(EVENT_TYPE_KEY, EventType.SESSION_START);
        fieldEncoderContext.add(SESSION_DATA_KEY, sessionEvent.sessionData);
        fieldEncoderContext.add(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
