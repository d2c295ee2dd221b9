/*
 * Base type for award card list items, requiring a string id.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import ru.ralnotra.android.common.model.ListItem

interface LoyaltySpendCardItem : ListItem {
    override val id: String
}
