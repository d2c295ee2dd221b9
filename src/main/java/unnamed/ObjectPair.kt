package unnamed

/**
 * Plain holder without equals or hashCode, so instances compare by identity.
 */
class ObjectPair(val first: Any?, val second: Any?)
