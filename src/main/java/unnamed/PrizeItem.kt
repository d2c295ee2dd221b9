/*
 * Prize record with an optional image; equality and copying come from the data class.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

data class Prize(
    val id: String,
    val image: Image?,
    val title: String
)
