/*
 * Value-compared holder of a product id with an optional name, reason text and image.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

data class MissingRepeatProductUi(
    val productId: Long,
    val productName: String?,
    val reasonText: String?,
    val image: Image?
)
