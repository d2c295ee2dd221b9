/*
 * List header holding a title and a description. Equality and hashing use both values, and every
 * instance reports the same id.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

class HeaderItem(val title: ResourceString, val description: ResourceString) : IdentifiableListItem {

    /**
     * Computed once from the immutable title and description, so contentHash always equals
     * hashCode().
     */
    private val cachedHash = hashCode()

    override val id: String
        get() = UID
    override val contentHash: Int get() = cachedHash

    override fun equals(other: Any?): Boolean =
        this === other || (other is HeaderItem && title == other.title && description == other.description)

    // 795307795 is 31 * UID.hashCode(), so the id takes part in the hash as well.
    override fun hashCode() = (795307795 + title.hashCode()) * 31 + description.hashCode()

    override fun toString() = "HeaderVO(id=$id, title=$title, description=$description)"

    companion object {

        private const val UID = "header"
    }
}
