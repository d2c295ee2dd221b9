package unnamed

/**
 * A wrapper around a single delegate.
 */
class ValueWrapper(@JvmField public val delegate: Delegate)
