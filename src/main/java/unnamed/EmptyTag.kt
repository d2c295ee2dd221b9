/*
 * Provides one shared EmptyTag instance whose value is a newly created plain object.
 */
package unnamed

class EmptyTag(value: Any?) : TextContextMenuComponent(value) {
    companion object {
        @JvmField
        val instance = EmptyTag(Any())
    }
}
