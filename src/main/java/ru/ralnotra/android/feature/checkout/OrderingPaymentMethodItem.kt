/*
 * Describes one payment method list row, its selection and deletability state, and the
 * PaymentMethod it came from.
 */
package ru.ralnotra.android.feature.checkout

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.ui.IResourceString

data class OrderingPaymentMethodItem(
    override val id: Any,
    @DrawableRes val iconRes: Int = 0,
    val title: IResourceString,
    val isSelected: Boolean,
    val canBeDeleted: Boolean,
    val origin: PaymentMethod
) : ListItem {
    /**
     * Fixed at construction from the data-class hash of every constructor property.
     */
    override val contentHash: Int = hashCode()
}
