/*
 * Defines a sealed set of list items, each a singleton with a fixed string id and a drawable
 * banner. Because the hash comes from the id, each object always reports the same content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import androidx.annotation.DrawableRes
import com.apegroup.mcdonaldsrussia.R

sealed class MonopolyItem : ListItem {

    /**
     * The hash depends only on id, so two items with the same id count as having equal content.
     */
    override val contentHash: Int
        get() = id.hashCode()

    @get:DrawableRes
    abstract val bannerResId: Int

    data object Ordering : MonopolyItem() {
        private const val ITEM_ID = "MonopolyItem_Ordering"
        private val BANNER_RES_ID = R.drawable.feature_cart_monopoly_sticker_banner
        override val id: String get() = ITEM_ID
        override val bannerResId: Int get() = BANNER_RES_ID
    }

    data object Dff : MonopolyItem() {
        private const val ITEM_ID = "MonopolyItem_Dff"
        private val BANNER_RES_ID = R.drawable.feature_cart_monopoly_sticker_banner_dff
        override val id: String get() = ITEM_ID
        override val bannerResId: Int get() = BANNER_RES_ID
    }
}
