/*
 * Holds text, image and distance fields for one detail entry and exposes a content hash computed
 * once, at construction.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.ResourceString

data class CompositeDetail(
    override val id: String,
    val text: ResourceString?,
    val imageRes: Int = 0,
    val textList: List<ResourceString>? = null,
    val distance: Float = 0F,
    val image: Image? = null,
    val textWithLinks: Boolean = false
) : IDetail {

    /**
     * The data-class hashCode covers only constructor properties, so this captures all of them
     * once and excludes this field itself.
     */
    private val cachedHash = hashCode()
    override val contentHash: Int get() = cachedHash
}
