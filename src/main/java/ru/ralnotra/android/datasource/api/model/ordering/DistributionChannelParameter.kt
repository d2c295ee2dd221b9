/*
 * Decides whether a catalog item may be offered. SkipDistributionCheck accepts every item but
 * still reports RESTAURANT as its channel. CheckDistributionChannel accepts only items whose
 * channel list contains its own channel.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.annotation.SuppressLint

@SuppressLint("DataClassWithNotNullEnumsDetector")
sealed class DistributionChannelParameter {

    abstract val distributionChannel: DistributionChannel

    abstract fun isAvailableFor(dto: CatalogItemDto): Boolean

    object SkipDistributionCheck : DistributionChannelParameter() {

        override val distributionChannel = DistributionChannel.RESTAURANT

        override fun isAvailableFor(dto: CatalogItemDto) = true
    }

    data class CheckDistributionChannel(
        override val distributionChannel: DistributionChannel
    ) : DistributionChannelParameter() {

        override fun isAvailableFor(dto: CatalogItemDto): Boolean {
            // A null channel list yields null, and null == true is false, so such items are
            // rejected.
            return dto.distributionChannels?.contains(distributionChannel) == true
        }
    }
}
