/*
 * Top item of an order card: image, title and optional subtitle, balloon text, message and step
 * pair; grayscale and bubble flags must always be passed.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

data class OrderHeaderListItem(
    override val id: String,
    val orderNumber: String?,
    val imageRes: Int,
    val title: HeaderTitle,
    val subtitle: HeaderSubtitle?,
    val balloonText: IResourceString? = null,
    val message: ResourceString? = null,
    val steps: Pair<Int, Int>? = null,
    val isGrayscale: Boolean,
    val showBubble: Boolean
) : OrderCardItem
