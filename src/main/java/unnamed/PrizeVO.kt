/*
 * Immutable prize record with an id, a title and two optional images.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

data class PrizeVO(
    val id: Int,
    val image: Image?,
    val imageWithPrice: Image?,
    val title: String,
)
