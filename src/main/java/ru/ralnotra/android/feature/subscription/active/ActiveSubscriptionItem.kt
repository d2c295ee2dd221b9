/*
 * Describes one detail item whose text fields, image sources and action all default to null, so
 * only id must be given.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class ActiveSubscriptionItem(
    val text: String? = null,
    val resourceString: IResourceString? = null,
    val textList: List<ResourceString>? = null,
    val image: Image? = null,
    @DrawableRes val imageResId: Int? = null,
    val showArrow: Boolean = false,
    val action: (() -> Unit)? = null,
    override val id: String
) : IDetail {

    /**
     * Covers every constructor property, including action; a lambda hashes by identity, so items
     * built with separate lambdas get different values even when all other fields match.
     */
    override val contentHash: Int = hashCode()
}
