/*
 * An immutable DetailedItem pairing an id with text and action resource strings; it has no label,
 * and equality and hashing cover all three fields.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

class ActionText(
    override val id: String,
    val text: ResourceString,
    val action: ResourceString
) : DetailedItem {
    override val label: String?
        get() = null
    override val contentHash: Int
        get() = hash

    /**
     * Computed once at construction, after the three constructor properties are set, so
     * contentHash never recomputes the 31-based combination.
     */
    private val hash: Int =
        hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ActionText
                && id == other.id
                && text == other.text
                && action == other.action)
    }

    override fun hashCode(): Int {
        return (id.hashCode() * 31 + text.hashCode()) * 31 + action.hashCode()
    }

    override fun toString(): String {
        return "ActionText(id=$id, text=$text, action=$action)"
    }
}
