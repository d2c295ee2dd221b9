/*
 * Mutable holder for one SDK init config, which stays null until it is assigned.
 */
package unnamed;

import spay.sdk.api.SPaySdkInitConfig;

public final class SPayConfigHolder implements ConfigContainer {
   public SPaySdkInitConfig config;
}
