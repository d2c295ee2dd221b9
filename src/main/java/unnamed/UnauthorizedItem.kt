/*
 * A list item for the unauthorized state. Its constant id makes every instance the same list
 * entry. Equality, hashCode and contentHash depend only on text, so different text shows up as
 * changed content.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

class UnauthorizedItem(val text: ResourceString) : ListItem {
    private val cachedHashKey: Int = text.hashCode()

    override val id: Any get() = "Unauthorized"

    override val contentHash: Int get() {
        return cachedHashKey
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is UnauthorizedItem && text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "UnauthorizedItem(text=$text)"
    }
}
