/*
 * Declares the data-layer objects the component hands out. These include the config source, files,
 * the database, both network APIs, two location streams, preferences, and several caches and
 * holders. The interface also declares members injection for MainActivityCore.
 */
package ru.ralnotra.android.app.core.datasource

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore
import ru.ralnotra.android.common.di.annotation.CoarseLocation
import ru.ralnotra.android.common.di.annotation.FineLocation
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi
import ru.ralnotra.android.datasource.config.AppConfigSource
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.datasource.files.LiveList
import ru.ralnotra.android.datasource.files.McFiles
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.datasource.files.PricesCache
import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

/**
 * Часть интерфейса компонента [DatasourceComponent].
 */
interface DatasourceComponentInterface {

    fun appConfigSource(): AppConfigSource

    fun files(): McFiles

    fun db(): McDonaldsDb

    fun mcDonaldsApi(): McDonalds

    fun haproxyApi(): HaproxyApi

    /**
     * The FineLocation and CoarseLocation qualifiers keep the two LocationLiveData bindings apart.
     * Each getter returns the binding that carries its own qualifier.
     */
    @FineLocation
    fun fineLocationLiveData(): LocationLiveData

    @CoarseLocation
    fun coarseLocationLiveData(): LocationLiveData

    fun userPreferences(): UserPreferences

    fun appPreferences(): AppPreferences

    fun deliveryConfigHolder(): DeliveryConfigHolder

    fun bonusLossWarnStatesCache(): BonusLossWarnStatesCache

    fun catalogPricesCache(): PricesCache

    @Ordering
    fun orderingPricesCache(): PricesCache

    fun monopolyContentHolder(): MonopolyContentHolder

    fun orderingOfferLiveList(): LiveList<Offer>

    fun orderingConfigHolder(): OrderingConfigHolder

    fun inject(mainActivityCore: MainActivityCore)
}
