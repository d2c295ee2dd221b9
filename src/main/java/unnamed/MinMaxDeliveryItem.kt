/*
 * A list item with a fixed id whose content hash is the data class hash, taken once at
 * construction.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class MinMaxDeliveryItem(
    val resourceString: ResourceString?
) : Identified {

    override val id: String
        get() = "minMaxDelivery"

    private val hash = hashCode()

    override val contentHash: Int get() {
        return hash
    }
}
