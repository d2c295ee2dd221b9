/*
 * Holds one street collection list item, identified by id, whose content hash is fixed when it is
 * built.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

public data class StreetCollectionVO(
    override val id: String,
    val name: String,
    val partnerName: String?,
    val image: Image?,
    val backgroundColor: Int,
    val inverseTextColor: Boolean,
    val streetStickers: ArrayList<*>,
    val winningStickers: ArrayList<*>,
    val superprizeParticipation: Boolean,
    val fullCollection: Boolean
) : IdentifiableListItem {
    /**
     * Computed once in the initializer from the constructor properties; later changes to the lists
     * do not update it.
     */
    val cachedHashCode: Int = hashCode()
    override val contentHash: Int get() = cachedHashCode
}
