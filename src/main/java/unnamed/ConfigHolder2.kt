/*
 * Wraps a Repository, exposed as config, with no further behaviour.
 */
package unnamed

class ConfigHolder2(val config: Repository)
