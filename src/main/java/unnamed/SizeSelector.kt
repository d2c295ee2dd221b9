/*
 * Holds size items and the current index. The content hash is the data-class hash taken once at
 * creation, and the id is a constant string.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.shared.SizeItem

import ru.ralnotra.android.common.model.IDetail

data class SizeSelector(
        val items: List<SizeItem>,
        val currentItem: Int,
    ): IDetail {

    private val cachedHash = hashCode()

    override val contentHash: Int get() = cachedHash

    override val id: Any get() = "SizeSelector"
}
