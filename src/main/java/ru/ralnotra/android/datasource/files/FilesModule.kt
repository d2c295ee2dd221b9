/*
 * Builds the file-backed stores for the Dagger graph, each from a file or directory taken from
 * McFiles plus the shared JsonConverter. Every provider is a singleton, so each file has one
 * holder within the component. The two PricesCache bindings are told apart by the Ordering
 * qualifier.
 */
package ru.ralnotra.android.datasource.files

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.offers.Offer

@Module
class FilesModule {

    @Provides
    @Singleton
    fun getMonopolyContentHolder(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ) = MonopolyContentHolder(mcFiles.monopolyContentFile, jsonConverter)

    /**
     * The third argument is 20L × 1024 × 1024 = 20,971,520. The Long suffix keeps the product in
     * Long arithmetic.
     */
    @Provides
    @Singleton
    fun getCatalogPricesCache(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ): PricesCache = PricesCacheImpl(mcFiles.catalogPricesContentDir, jsonConverter, 20L * 1024 * 1024)

    @Provides
    @Singleton
    @Ordering
    fun getOrderingPricesCache(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ): PricesCache = PricesCacheImpl(mcFiles.orderingPricesContentDir, jsonConverter, 50L * 1024 * 1024)

    @Provides
    @Singleton
    fun getOrderingConfigCache(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ) = OrderingConfigHolder(mcFiles.orderingConfigFile, jsonConverter)

    /**
     * Bound to the LiveList interface, so consumers inject LiveList<Offer> rather than the
     * file-backed class.
     */
    @Provides
    @Singleton
    fun getOrderingOfferLiveList(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ): LiveList<Offer> = OrderingOfferFileLiveList(mcFiles.orderingOffersFile, jsonConverter)

    @Provides
    @Singleton
    fun getBonusLossWarnStatesCache(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ) = BonusLossWarnStatesCache(mcFiles.bonusLossWarnStates, jsonConverter)

    @Provides
    @Singleton
    fun getDeliveryConfigCache(
        mcFiles: McFiles,
        jsonConverter: JsonConverter
    ) = DeliveryConfigHolder(mcFiles.deliveryConfigFile, jsonConverter)
}
