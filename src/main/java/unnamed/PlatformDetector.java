/*
 * Probes once, when the class loads, for libcore.io.Memory and for Robolectric; isLibcoreOnly is
 * true only when the first class loads and the second does not.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> libcoreMemoryClass = loadIfPossible("libcore.io.Memory");
    public static final boolean isRobolectricPresent = loadIfPossible("org.robolectric.Robolectric") != null;

    public static boolean isLibcoreOnly() {
        return libcoreMemoryClass != null && !isRobolectricPresent;
    }

    private static Class<?> loadIfPossible(String fullyQualifiedName) {
        try {
            return Class.forName(fullyQualifiedName);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
