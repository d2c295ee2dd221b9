/*
 * An immutable list item for an active subscription that reports its itemId as the IDetail id. Its
 * content hash is computed once, at construction, from the data-class hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class ActiveSubscriptionItem2(
    val text: String? = null,
    val resourceString: IResourceString? = null,
    val textList: List<ResourceString>? = null,
    val image: Image? = null,
    val imageResId: Int? = null,
    val showArrow: Boolean = false,
    val action: (() -> Unit)? = null,
    val itemId: String
) : IDetail {

    /**
     * Runs during construction, after all constructor properties are set, so the data-class
     * hashCode already covers every field, including the action lambda.
     */
    private val cachedHashCode = hashCode()

    override val contentHash: Int get() = cachedHashCode

    override val id get() = itemId

    override fun toString(): String =
        "ActiveSubscriptionItem(text=" + text + ", resourceString=" + resourceString + ", textList=" + textList +
            ", image=" + image + ", imageResId=" + imageResId + ", showArrow=" + showArrow + ", action=" + action +
            ", id=" + itemId + ")"
}
