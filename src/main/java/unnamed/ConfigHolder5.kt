/*
 * Holds a single DeliveryConfigSource reference exposed as a public field.
 */
package unnamed

class ConfigHolder5(
    @JvmField val config: DeliveryConfigSource
)
