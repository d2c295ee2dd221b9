/*
 * Illegal-argument exception with one preallocated shared instance for a null config.
 */
package unnamed;

public final class ConfigNullException extends IllegalArgumentException {
    public static final ConfigNullException NULL_CONFIG = new ConfigNullException("Config is null");

    public ConfigNullException(String str) {
        super(str);
    }
}
