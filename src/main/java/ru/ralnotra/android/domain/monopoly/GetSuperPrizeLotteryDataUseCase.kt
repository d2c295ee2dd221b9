/*
 * Combines the monopoly config and content streams into a single super-prize lottery result that
 * depends on whether the user is authorized. The mediator emits a pair only after both sources
 * have fired at least once. After that, each new value from either source is paired with the other
 * source's latest value. Every pair is switch-mapped onto the authorization stream, so a new
 * config, new content or a change in auth state rebuilds the result.
 */
package ru.ralnotra.android.domain.monopoly

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

/**
 * Провайдит [LiveData] с данными для показа и обратного отчета в экране розыгрыша суперприза
 */
class GetSuperPrizeLotteryDataUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
) {

    private val getConfigUseCase = GetConfigUseCase(monopolyRepository)

    operator fun invoke(params: InvalidateParams): LiveData<Result<SuperPrizeLotteryData>> {
        val getConfigLiveData = getConfigUseCase(params)
        val getContent = monopolyRepository.getMonopolyContent(false)

        return MediatorLiveData<Pair<Result<TimeBasedData<MonopolyConfig>>, MonopolyContentDto>>().apply {

            // Each counter is incremented by the other source's observer. configData counts
            // content emissions and contentData counts config emissions, so a value of at least 0
            // shows that the corresponding source has already fired.
            var configData = -1
            var contentData = -1

            addSource(getConfigLiveData) {
                contentData++
                if (configData >= 0) value = Pair(it, getContent.value as MonopolyContentDto)
            }

            addSource(getContent) {
                configData++
                if (contentData >= 0) value = Pair(getConfigLiveData.value as Result<TimeBasedData<MonopolyConfig>>, it)
            }
        }.switchMap { (resultConfig, content) ->
            return@switchMap isUserAuthorizedUseCase().switchMap { isUserAuthorized ->
                if (isUserAuthorized) {
                    liveData {
                        when (resultConfig) {
                            is Result.Success -> {
                                val config = resultConfig.data.toActualConfig()
                                // Config times are in seconds and are scaled to milliseconds. The
                                // countdown is the time left before the start, for example start
                                // 1000 and serverTime 940 give 60000 ms, paired with the current
                                // elapsedRealtime as its reference point.
                                emit(Result.Success(SuperPrizeLotteryData(config.startLotteryDate * 1000L,
                                    config.endPrizeReceivingDate * 1000L, TimeBasedData((config.startLotteryDate - config.serverTime) * 1000L,
                                        SystemClock.elapsedRealtime()), content.description, content.superPrizeStream)))
                            }
                            is Result.Error -> emit(Result.Error(resultConfig.failure))
                        }
                    }
                } else {
                    // An unauthorized user gets an immediate AuthError instead of lottery data.
                    MutableLiveData<Result<SuperPrizeLotteryData>>(Result.Error(IOFailure.AuthError))
                }
            }
        }
    }
}
