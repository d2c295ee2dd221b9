/*
 * Marker interface that declares no members beyond those of BaseConfig.
 */
package unnamed;

public interface TrustConfig extends BaseConfig {
}
