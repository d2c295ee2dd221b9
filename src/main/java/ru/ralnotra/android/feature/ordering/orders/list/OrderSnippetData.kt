/*
 * Holds what one order snippet shows: header title, optional order number, details link text,
 * image resource and grayscale flag.
 */
package ru.ralnotra.android.feature.ordering.orders.list

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle

data class OrderSnippetData(
    val title: HeaderTitle,
    val orderNumber: String?,
    val detailsLinkText: IResourceString,
    @DrawableRes val imageResId: Int,
    val isGrayscale: Boolean = false
)
