/*
 * Exposes DefaultConfig.DEFAULT to implementers as the interface constant DEFAULTS.
 */
package unnamed;

public interface Constants {
    DefaultConfig DEFAULTS = DefaultConfig.DEFAULT;
}
