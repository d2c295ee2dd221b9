/*
 * Logger that discards everything: each logging method has an empty body, isEnabled reports false,
 * and getName returns "NOP". One shared INSTANCE is created at class load, so it can stand in
 * wherever a BaseLogger is expected and produce no output.
 */
package unnamed;

public final class NopLogger extends BaseLogger {
    public static final NopLogger INSTANCE;
    @Override
    public final void logThrowable(Throwable throwable) {
    }

    @Override
    public final void logFormatted(String format, Object first, Object second) {
    }

    @Override
    public final boolean isEnabled() {
        // Always false, so callers that check it first see that nothing will be logged.
        return false;
    }

    @Override
    public final void logMessage(String message) {
    }

    @Override
    public final void logObject(Object value) {
    }

    @Override
    public final void logFormattedVarargs(String format, Object... args) {
    }

    @Override
    public final void logObjectMessage(Object value, String message) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void logException(Exception exception) {
    }

    @Override
    public final void logUnsupported(String message, UnsupportedOperationException exception) {
    }

    @Override
    public final void logNumbered(Integer number, Object value) {
    }

    @Override
    public final void logValueMessage(Object value, String message) {
    }

    @Override
    public final void logText(String text) {
    }

    @Override
    public final void logFormattedPair(String format, Object first, Object second) {
    }

    @Override
    public final void logValues(Object... values) {
    }

    @Override
    public final void logLine(String line) {
    }

    @Override
    public final void logTagged(Object value, String message) {
    }

    static {
        INSTANCE = new NopLogger();
    }
}
