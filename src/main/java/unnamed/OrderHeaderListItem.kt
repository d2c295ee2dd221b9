/*
 * Holds the display state of an order header row: order number, image, title, countdown subtitle,
 * payment-error details, step progress and flags for grayscale, bubble and image visibility.
 */
package unnamed

import kotlin.Pair

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class OrderHeaderListItem(
    override val id: String,
    val orderNumber: String?,
    val imageRes: Int,
    val title: HeaderTitle,
    val subtitle: CountdownDisplay?,
    val isPayHoldError: Boolean = false,
    val paymentErrorDescription: IResourceString? = null,
    val cancellationTimeLeftMillis: Long? = null,
    val balloonText: IResourceString? = null,
    val message: ResourceString? = null,
    val steps: Pair<Int, Int>? = null,
    val isGrayscale: Boolean,
    val showBubble: Boolean,
    val showImage: Boolean = true,
    val numberChipText: String? = null
) : ListItemWithId {

    /**
     * Uses the data-class hashCode over all constructor properties, so changing any field changes
     * it, while unequal items may still collide.
     */
    override val contentHash: Int
        get() = hashCode()
}
