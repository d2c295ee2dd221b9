package unnamed

/**
 * Base class holding a single nullable value, fixed at construction.
 */
abstract class ValueHolder19(val value: Any?)
