/*
 * Immutable list item for one detail line of an order history card, with info text, an optional
 * title, an icon and its tint, an icon URL and a distribution channel.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderHistoryCardDetail(
    override val id: String,
    val title: IResourceString? = null,
    val info: IResourceString,
    val icon: Int?,
    val iconTint: Int = R.attr.textColorSecondaryDefault,
    val iconUrl: String? = null,
    val distributionChannel: DistributionChannel? = null
) : ListItemWithId {

    /**
     * Reuses the data-class hashCode, so the content hash changes whenever any property changes.
     */
    override val contentHash: Int get() = hashCode()

    override fun toString(): String =
        "OrderHistoryCardDetail(id=$id, title=$title, info=$info, icon=$icon, iconTint=$iconTint, iconUrl=$iconUrl, distributionChannel=$distributionChannel)"
}
