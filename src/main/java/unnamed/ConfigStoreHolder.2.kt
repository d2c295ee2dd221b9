/*
 * Holds one ConfigStore in a read-only property and has no other behavior.
 */
package unnamed

class ConfigStoreHolder(
    val value: ConfigStore
)
