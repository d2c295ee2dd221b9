/*
 * A Tags entry that carries a name and an integer position.
 */
package unnamed

class TaggedValue(val name: String, val position: Int) : Tags.Entry()
