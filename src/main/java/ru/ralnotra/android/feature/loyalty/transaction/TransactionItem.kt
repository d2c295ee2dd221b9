/*
 * Common type for transaction list rows, each identified by a string id.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import ru.ralnotra.android.common.model.ListItem

interface TransactionItem : ListItem {
    override val id: String
}
