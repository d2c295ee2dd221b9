/*
 * A list item with a fixed id, "subtitleUnavailable". Its contentHash is computed once at
 * construction and depends only on title.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

internal data class OrderingOfferCardSubtitle(
    val title: ResourceString
) : IDetail {

    override val id = "subtitleUnavailable"

    private val cachedHash: Int

    /**
     * This runs after title is assigned, so the cached value matches hashCode for the whole life
     * of the instance.
     */
    init {
        cachedHash = hashCode()
    }

    override val contentHash: Int get() {
        return cachedHash
    }

    override fun hashCode(): Int = title.hashCode() - 1256821272

    override fun toString(): String = "OrderingOfferCardSubtitle(id=subtitleUnavailable, title=$title)"
}
