/*
 * Static helpers for SLF4J-style messages: printWarning writes to standard error with an SLF4J
 * prefix, and CallerClassResolver makes SecurityManager's protected call-stack lookup public.
 */
package unnamed;

public final class Slf4jUtil {
    public static Slf4jUtil.CallerClassResolver securityManager;
    public static boolean initialized;

    public static final class CallerClassResolver extends SecurityManager {
        @Override // java.lang.SecurityManager
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }

    public static final void printWarning(String warning) {
        System.err.println("SLF4J: " + warning);
    }
}
