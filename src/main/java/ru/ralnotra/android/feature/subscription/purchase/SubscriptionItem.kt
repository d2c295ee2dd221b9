/*
 * Describes one subscription row whose text, resource string, image and drawable id are all
 * optional, so any mix, including none, is allowed; only the id must be given.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

data class SubscriptionItem(
    val text: String? = null,
    val resourceString: IResourceString? = null,
    val image: Image? = null,
    @DrawableRes val imageResId: Int? = null,
    override val id: String
) : IDetail {
    override val contentHash = hashCode()
}
