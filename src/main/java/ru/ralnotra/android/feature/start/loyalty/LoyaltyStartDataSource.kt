/*
 * Supplies the loyalty block of the start screen by mapping the loyalty status LiveData into block
 * results. An Unavailable status becomes an error carrying BlockUnavailable. Any other status is
 * wrapped, together with this source, in LoyaltyStartData.
 */
package ru.ralnotra.android.feature.start.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

/**
 * Источник данных блока программы лояльности стартового экрана.
 */
class LoyaltyStartDataSource(
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
) : StartDataSource<StartData.LoyaltyStartData> {

    /**
     * forceRefresh goes straight to the use case, and the mapping runs again for every status it
     * emits.
     */
    override fun getStartLiveData(forceRefresh: Boolean): LiveData<Result<StartData.LoyaltyStartData>> =
        getLoyaltyStatusUseCase(forceRefresh).map {
            when (it) {
                is LoyaltyStatus.Unavailable -> Result.Error(BlockUnavailable)
                else -> Result.Success(
                    StartData.LoyaltyStartData(this, it)
                )
            }
        }

    /**
     * The Class objects are compared with ==, so only LoyaltyStartData itself matches, not its
     * subclasses.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.LoyaltyStartData::class.java

    override val order = StartDataSourceOrder.LOYALTY
}
