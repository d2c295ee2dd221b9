/*
 * Immutable display data for one favorite product, with an optional percentText and its list
 * position.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString

internal data class FavoriteProductVO(
    val id: String,
    val title: String,
    val subtitle: String,
    val percentText: IResourceString?,
    val image: String,
    val position: Int
)
