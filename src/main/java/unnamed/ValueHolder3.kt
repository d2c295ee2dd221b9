/*
 * Holds a ConfigStore as delegate and declares no other members.
 */
package unnamed

class ValueHolder3(val delegate: ConfigStore)
