package unnamed

/**
 * Holds one CartRepository under the name config; adds no behavior.
 */
class ConfigHolder12(val config: CartRepository)
