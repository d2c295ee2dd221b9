/*
 * Supplies the banners block of the start screen as LiveData of a Result. Every emission of the
 * binding source is paired with the invalidate flag. It is then switched to a banners request for
 * the same binding, limited to the ALL and MAIN screens. A successful but empty banner list
 * becomes an error carrying BlockUnavailable. A non-empty list becomes BannersStartData with view
 * objects mapped from each banner. Errors from the use case pass through unchanged.
 */
package ru.ralnotra.android.feature.start.banners

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.feature.banners.toBannerVO
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class BannersStartDataSource(
    private val bindingSource: LiveData<BoundData<Unit>>,
    private val getBoundBannersUseCase: GetBoundBannersUseCase
) :
    StartDataSource<StartData.BannersStartData> {

    /**
     * Fixed slot that places this source among the other start screen sources.
     */
    override val order: StartDataSourceOrder
        get() = StartDataSourceOrder.BANNERS

    /**
     * Exact class equality, so subclasses of BannersStartData are not claimed.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean =
        clazz == StartData.BannersStartData::class.java

    /**
     * Because of switchMap, a new binding detaches the previous request, so only results for the
     * latest binding reach observers. The same invalidate value is reused for every binding
     * emitted during this LiveData's life.
     */
    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.BannersStartData>> =
        bindingSource
            .map { bind -> BindParams(bind, invalidate) }
            .switchMap { bind ->
                // Request banners for the main screen and those shown everywhere
                getBoundBannersUseCase(
                    BindParams(
                        BoundData(
                            bind.bind.bindType,
                            bind.bind.bindId,
                            listOf(Screen.ALL, Screen.MAIN),
                            bind.bind.isAuto
                        ),
                        bind.invalidate
                    )
                )
            }
            .map { result ->
                when (result) {
                    is Result.Success -> {
                        // An empty list is reported as an error instead of a Success with nothing
                        // to show.
                        if (result.data.data.isEmpty()) {
                            Result.Error(BlockUnavailable)
                        } else {
                            // Keeps a reference to this source, the raw bound result and the
                            // converted banner list together in one item.
                            StartData.BannersStartData(
                                this,
                                result.data,
                                result.data.data.map { banner -> banner.toBannerVO() }
                            ).let { Result.Success(it) }
                        }
                    }
                    is Result.Error -> result
                }
            }
}
