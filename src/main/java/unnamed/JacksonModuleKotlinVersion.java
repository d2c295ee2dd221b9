/*
 * Builds the module's Version once at class load from a fixed version string split by
 * VersionParser.SEPARATOR; a missing minor or patch part becomes 0 and a missing fourth part null.
 */
package unnamed;

public final class JacksonModuleKotlinVersion {
    public static final Version info;

    static {
        String[] parts = VersionParser.SEPARATOR.split("2.13.5");
        info = new Version(VersionParser.parseNumber(parts[0]), parts.length > 1 ? VersionParser.parseNumber(parts[1]) : 0,
                parts.length > 2 ? VersionParser.parseNumber(parts[2]) : 0, parts.length > 3 ? parts[3] : null,
                "com.fasterxml.jackson.module", "jackson-module-kotlin");
    }
}
