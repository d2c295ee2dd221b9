/*
 * Base type for loyalty spend screen list items, requiring a string id.
 */
package ru.ralnotra.android.feature.loyalty.spend

import ru.ralnotra.android.common.model.ListItem

interface LoyaltySpendItem : ListItem {
    override val id: String
}
