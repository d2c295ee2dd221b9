package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.IResourceString

/**
 * Two notifications with equal fields hash alike.
 */
data class NotificationItem(
    override val id: String,
    val text: IResourceString,
    val action: IResourceString? = null,
    val closable: Boolean = false,
) : IItem {

    /**
     * Computed once at construction; safe because every property is val.
     */
    override val contentHash = hashCode()
}
