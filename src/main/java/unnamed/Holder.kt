/*
 * Wraps a single WorkGenerationalId exposed as a public JVM field.
 */
package unnamed

class Holder(@JvmField val source: WorkGenerationalId)
