/*
 * Records a chosen distribution channel in the ordering repository, posts it to that repository's
 * LiveData for observers, then passes the same channel to the other repository.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class ChannelSelector(
        private val channelLiveData: OfferOrderingRepository,
        private val listener: BigfestRepository
) {
    fun selectChannel(distributionChannel: DistributionChannel) {
        channelLiveData.apply {
            setDistributionChannel(distributionChannel)
            distributionChannelLiveData.postValue(distributionChannel)
        }
        listener.selectDistributionChannel(distributionChannel)
    }
}
