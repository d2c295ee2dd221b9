/*
 * Encodes a crash-report session into an object encoder context, one field at a time. A single
 * stateless INSTANCE does the work. The field descriptors are static, so they are created once and
 * shared by every call. Fields are added in the same order they are declared, from generator
 * through generatorType.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectFieldEncoder {
    /**
     * Holds no per-call state, so the one instance can be shared.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final EncoderField generator = EncoderField.of("generator");
    public static final EncoderField identifier = EncoderField.of("identifier");
    public static final EncoderField appQualitySessionId = EncoderField.of("appQualitySessionId");
    public static final EncoderField startedAt = EncoderField.of("startedAt");
    public static final EncoderField endedAt = EncoderField.of("endedAt");
    public static final EncoderField crashed = EncoderField.of("crashed");
    public static final EncoderField app = EncoderField.of("app");
    public static final EncoderField user = EncoderField.of("user");
    public static final EncoderField os = EncoderField.of("os");
    public static final EncoderField device = EncoderField.of("device");
    public static final EncoderField events = EncoderField.of("events");
    public static final EncoderField generatorType = EncoderField.of("generatorType");

    @Override // ObjectFieldEncoder
    public void encode(Object value, Object encoder) throws IOException {
        // The value must be a CrashReport.Session and the encoder a FieldEncoderContext, or the
        // casts throw ClassCastException.
        CrashReport.Session session = (CrashReport.Session) value;
        FieldEncoderContext objectEncoderContext = (FieldEncoderContext) encoder;

        objectEncoderContext.addObject(generator, session.getGenerator());
        // The identifier is added as bytes encoded with CrashReport.CHARSET, not as a string.
        objectEncoderContext.addObject(identifier, session.getIdentifier().getBytes(CrashReport.CHARSET));
        objectEncoderContext.addObject(appQualitySessionId, session.getAppQualitySessionId());
        // startedAt goes through addLong as a primitive, while endedAt goes through addObject.
        objectEncoderContext.addLong(startedAt, session.getStartedAt());
        objectEncoderContext.addObject(endedAt, session.getEndedAt());
        // The crash flag is added as a boolean and generatorType below as an int; every other
        // field is added as an object.
        objectEncoderContext.addBoolean(crashed, session.isCrashed());
        objectEncoderContext.addObject(app, session.getApp());
        objectEncoderContext.addObject(user, session.getUser());
        objectEncoderContext.addObject(os, session.getOs());
        objectEncoderContext.addObject(device, session.getDevice());
        objectEncoderContext.addObject(events, session.getEvents());
        objectEncoderContext.addInt(generatorType, session.getGeneratorType());
    }
}
