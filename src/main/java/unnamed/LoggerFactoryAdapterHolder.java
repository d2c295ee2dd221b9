/*
 * Keeps only the given LoggerFactoryAdapter; the RectRounding and LoggerConfig constructor
 * arguments are accepted but not stored.
 */
package unnamed;

public final class LoggerFactoryAdapterHolder {
    public final LoggerFactoryAdapter loggerFactoryAdapter;

    public LoggerFactoryAdapterHolder(LoggerFactoryAdapter loggerFactoryAdapter, RectRounding rectRounding, LoggerConfig loggerConfig) {
        this.loggerFactoryAdapter = loggerFactoryAdapter;
    }
}
