/*
 * A list item carrying one label text; equality, hashCode and contentHash all come from the text
 * alone.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

class LoyaltyLabelItem(val text: ResourceString) : ListItem {
    override val contentHash: Int = text.hashCode()

    /**
     * The same constant for every instance, so any two of these items share one id and differ only
     * by text.
     */
    override val id: Any
        get() = "LoyaltyLabelView"

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is LoyaltyLabelItem && text == other.text) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "LoyaltyLabelView(text=$text)"
    }
}
