/*
 * Holds a DeliveryConfigSource as its single public property.
 */
package unnamed

class ConfigHolder14(val dependency: DeliveryConfigSource)
