/*
 * Fixed cart banner rows, each a singleton with its own id and sticker drawable, drawn by the
 * monopoly adapter delegate.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.annotation.DrawableRes
import ru.ralnotra.android.feature.ordering.R

sealed class MonopolyItem : IItem {

    /**
     * The hash comes from the id alone, since each object's drawable is fixed and the id stands
     * for all its content.
     */
    override val contentHash: Int
        get() = this.id.hashCode()

    @get:DrawableRes
    abstract val drawableRes: Int

    data object Ordering : MonopolyItem() {

        override val id = "MonopolyItem_Ordering"

        override val drawableRes = R.drawable.feature_ordering_monopoly_sticker_banner
    }

    data object Dff : MonopolyItem() {

        override val id = "MonopolyItem_Dff"

        override val drawableRes = R.drawable.feature_ordering_monopoly_sticker_banner_dff
    }
}
