/*
 * Models one detail row of an order history card: an optional title, required info text, an icon
 * as a drawable resource or URL with a theme tint, and an optional distribution channel.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderHistoryCardDetail(
    override val id: String,
    val title: IResourceString? = null,
    val info: IResourceString,
    @DrawableRes val icon: Int?,
    @AttrRes val iconTint: Int? = R.attr.textColorSecondaryDefault,
    val iconUrl: String? = null,
    val distributionChannel: DistributionChannel? = null
) : OrderHistoryCardItem
