/*
 * Builds the banner LiveData as a chain: bound data is mapped to a result, switched to a
 * config-derived source, then switched again to the final LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class BannerDataFactory(
    private val repository: BoundDataObserver,
    private val dataSource: OrderStore,
    private val config: OffersSectionsRepository
) {
    companion object {
        @JvmStatic
        fun buildBannerData(t: BannerDataFactory): LiveData<Any> {
            return ((t.repository.observeBoundData().map(BoundDataResultMapper)).switchMap(BannerConfigMapper(t))).switchMap(ResultToLiveDataMapper(t))
        }
    }
}
