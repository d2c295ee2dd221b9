/*
 * Display item for a threshold-offers section, identified and labelled by sectionId.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class ThresholdOffersVO(
    val sectionId: String,
    val title: QuantityResourceString,
    val subtitle: ResourceString,
    val dateMessage: String?,
    val image: Image?
) : DetailedItem {

    override val id: String = sectionId

    /**
     * A data class hashCode covers its constructor properties, so this value reflects all five
     * fields as they were at construction.
     */
    @JvmField
    val hashKey: Int = hashCode()

    override val contentHash: Int get() = hashKey

    override fun getLabel(): String = sectionId
}
