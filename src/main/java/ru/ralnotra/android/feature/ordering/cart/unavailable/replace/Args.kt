/*
 * Parcelable screen arguments that carry the restaurant, distribution channel, cart and the ids of
 * unavailable products, passed under the ARGS key.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

const val ARGS = "arguments"

@Parcelize
class Args(
    val restaurantId: String,
    val distributionChannel: DistributionChannel,
    val cartId: String,
    val unavailableProductIds: LongArray
) : Parcelable
