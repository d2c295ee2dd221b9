/*
 * List item whose id, content hash and hash code are all zero, so any two instances compare equal
 * and a diff treats them as one unchanged item.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class StoryPreviewItem : ListItem {
    override val id: Any
        get() = 0
    override val contentHash: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StoryPreviewItem
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "StoryPreview(story=null, titleRes=0, imgRes=0)"
}
