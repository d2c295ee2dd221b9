package ru.ralnotra.android.feature.charity.transactions.item

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

/**
 * @property date - Дата списания пожертвования
 * @property amount - Сумма списания пожертвования в рублях
 * @property isHighlighted - Нужно ли выделить строку
 */
data class TransactionItem(
    override val id: String,
    val date: ResourceString,
    val amount: ResourceString,
    val isHighlighted: Boolean = false
) : ListItem {
    /**
     * Computed once at construction from the data-class hashCode, so items equal in id, date,
     * amount and highlight share the same hash.
     */
    override val contentHash = hashCode()
}
