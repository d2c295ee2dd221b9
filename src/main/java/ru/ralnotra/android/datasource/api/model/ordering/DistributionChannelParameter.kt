package ru.ralnotra.android.datasource.api.model.ordering

/**
 * Whether a catalogue lookup checks a product against a distribution channel, and which one.
 */
sealed class DistributionChannelParameter {

    abstract val distributionChannel: DistributionChannel?

    object SkipDistributionCheck : DistributionChannelParameter() {
        override val distributionChannel: DistributionChannel? get() = null
    }

    data class CheckDistributionChannel(
        override val distributionChannel: DistributionChannel
    ) : DistributionChannelParameter()
}
