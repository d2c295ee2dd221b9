/*
 * Holds a FeatureDependencies value under one read-only property.
 */
package unnamed

class FeatureConfigHolder(val config: FeatureDependencies)
