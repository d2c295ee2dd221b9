/*
 * Item contract that adds a type and an enabled flag to ItemBase.
 */
package unnamed

interface TypedItem : ItemBase {
    fun getType(): ItemType

    fun isEnabled(): Boolean
}
