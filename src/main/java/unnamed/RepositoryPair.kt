/*
 * Pairs a Store with its FeatureDependencies as two read-only properties.
 */
package unnamed

public class RepositoryPair(val store: Store, val options: FeatureDependencies)
