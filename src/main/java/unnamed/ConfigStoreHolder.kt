/*
 * Wraps a ConfigStore in one read-only property and adds no behaviour.
 */
package unnamed

class ConfigStoreHolder(val source: ConfigStore)
