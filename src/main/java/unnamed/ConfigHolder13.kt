/*
 * Holds one ValueProducer, exposed read-only as config.
 */
package unnamed

class ConfigHolder13(val config: ValueProducer)
