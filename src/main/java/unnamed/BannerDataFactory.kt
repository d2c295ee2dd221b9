package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class BannerDataFactory(
    private val repository: BoundDataObserver,
    private val dataSource: OrderStore,
    private val config: OffersSectionsRepository
) {
    companion object {
        @JvmStatic
        fun buildBannerData(t: BannerDataFactory): LiveData<Any> {
            // Each switchMap drops its previous inner source when the upstream emits, so only the
            // latest config and result are observed.
            return Transformations.switchMap(
                Transformations.switchMap(Transformations.map(
                    t.repository.observeBoundData(),
                    BoundDataResultMapper),
                    BannerConfigMapper(t)
                ),
                ResultToLiveDataMapper(t)
            )
        }
    }
}
