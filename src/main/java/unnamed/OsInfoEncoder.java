/*
 * Encodes the operating-system section of a crash report into an encoder context under four named
 * keys. The platform is written as an int, the version and build version as objects, and the
 * jailbroken flag as a boolean. The encoder holds no state, so one shared instance serves every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class OsInfoEncoder implements ReportEncoder {
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CrashReport.Session.OperatingSystem operatingSystem = (CrashReport.Session.OperatingSystem) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.addInt(PLATFORM_KEY, operatingSystem.getPlatform());
        context.addObject(VERSION_KEY, operatingSystem.getVersion());
        context.addObject(BUILD_VERSION_KEY, operatingSystem.getBuildVersion());
        context.addBoolean(JAILBROKEN_KEY, operatingSystem.isJailbroken());
    }
}
