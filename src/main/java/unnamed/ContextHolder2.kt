/*
 * Holds a ConfigStore, exposed as source, with no other behavior.
 */
package unnamed

internal class ContextHolder2(val source: ConfigStore)
