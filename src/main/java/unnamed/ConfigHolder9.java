/*
 * Immutable holder for a single ConfigData reference set at construction.
 */
package unnamed;

public final class ConfigHolder9 {
    public final ConfigData config;

    public ConfigHolder9(ConfigData config) {
        this.config = config;
    }
}
