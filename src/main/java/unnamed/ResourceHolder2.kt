/*
 * Wraps one ConfigSource and exposes it read-only.
 */
package unnamed

internal class ResourceHolder2(val resource: ConfigSource)
