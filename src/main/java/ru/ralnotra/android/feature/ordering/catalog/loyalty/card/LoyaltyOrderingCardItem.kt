/*
 * Defines the closed set of five row kinds for the loyalty ordering card, so a when over this
 * sealed class must cover every one. Each variant gives an id and a content hash taken from its
 * own data.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.ui.ResourceString

sealed class LoyaltyOrderingCardItem : ListItem {

    data class HeaderItem(val product: CommonProduct) : LoyaltyOrderingCardItem() {

        /**
         * Unlike the other variants, this id is the product's numeric id rather than a fixed
         * string.
         */
        override val id: Long
            get() = product.productId

        override val contentHash: Int
            get() = product.hashCode()
    }

    data class DescriptionItem(val text: String) : LoyaltyOrderingCardItem() {

        override val id: String
            get() = "Description"

        override val contentHash: Int
            get() = text.hashCode()
    }

    object RulesItem : LoyaltyOrderingCardItem() {

        override val id: String
            get() = "rules"

        /**
         * For a singleton object this hash does not change between calls within a process, so the
         * row's content hash stays constant.
         */
        override val contentHash: Int
            get() = this.hashCode()
    }

    data class AdditionalPaymentItem(val text: ResourceString?) : LoyaltyOrderingCardItem() {

        override val id: String
            get() = "AdditionalPayment"

        /**
         * A null text yields 0, so a missing text and a text whose hash is 0 give the same content
         * hash.
         */
        override val contentHash: Int
            get() = text?.hashCode() ?: 0
    }

    object BonusesHintItem : LoyaltyOrderingCardItem() {

        override val id: String
            get() = "BonusesHint"

        override val contentHash: Int
            get() = this.hashCode()
    }
}
