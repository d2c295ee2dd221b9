/*
 * Wraps the ConfigSource passed in at construction.
 */
package unnamed

class StateHolder(val state: ConfigSource)
