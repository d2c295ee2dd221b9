/*
 * Holds one offer detail row's data: optional text, text list, drawable or image, and distance.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.ResourceString

data class CompositeDetail(
    override val id: String,
    val text: ResourceString? = null,
    @DrawableRes val imageRes: Int = ResourcesCompat.ID_NULL,
    val textList: List<ResourceString>? = null,
    val distance: Float = 0f,
    val image: Image? = null,
    val textWithLinks: Boolean = false
) : IDetail {
    /**
     * Computed once from all constructor fields; as a body property it is excluded from hashCode
     * itself.
     */
    override val contentHash = hashCode()
}
