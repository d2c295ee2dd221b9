/*
 * Holds one static logger, created for this class when the class is first initialised.
 */
package unnamed;

public final class LoggerHolder {
    public static final Logger2 log = Loggers.forClass(LoggerHolder.class);
}
