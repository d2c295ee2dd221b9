/*
 * Builds super-prize lottery data from two sources: a config read through MonopolyConfigResolver,
 * with params.invalidate passed to getConfig, and content from repository.getData(). A
 * MediatorLiveData pairs the latest value of each source. switchMap turns each pair into a new
 * liveData block, which maps the config, converts seconds to milliseconds and emits Success, or
 * passes an Error on.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.SuperPrizeLotteryData

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class SuperPrizeLotteryUseCase(
    val repository: ConfigStore,
    val configSource: OrderingSourceHolder
) {
    val lotteryMapper = MonopolyConfigResolver(repository)

    fun observeLotteryData(params: InvalidateParams): LiveData<Result<SuperPrizeLotteryData>> {
        val invalidate = params.invalidate
        val mapper = lotteryMapper
        val configData: LiveData<Result<TimeBasedData<MonopolyConfig>>> =
            mapper.repository.getConfig(invalidate).switchMap(ConfigSwitchFunction(mapper, 2))
        val contentData = repository.getData()

        // Emits a pair only after both sources have delivered at least one value
        val combined = MediatorLiveData<Pair<Result<TimeBasedData<MonopolyConfig>>?, MonopolyContentDto?>>()
        // Both versions start at -1. Each callback raises its own version, so a value of zero or
        // more means that source has emitted at least once.
        var configVersion = -1
        var contentVersion = -1
        val onConfig: (Result<TimeBasedData<MonopolyConfig>>?) -> Unit = { result ->
            configVersion++
            if (contentVersion >= 0) {
                // Takes whatever content is current, which can be null if the content source
                // emitted null.
                combined.value = Pair(result, contentData.value)
            }
        }
        combined.addSource(configData, onConfig)
        val onContent: (MonopolyContentDto?) -> Unit = { dto ->
            contentVersion++
            if (configVersion >= 0) {
                combined.value = Pair(configData.value, dto)
            }
        }
        combined.addSource(contentData, onContent)

        // switchMap drops the previous inner LiveData, so only the block built for the newest pair
        // feeds the result.
        return combined.switchMap { (result, dto) ->
            liveData<Result<SuperPrizeLotteryData>> {
                when (result) {
                    is Result.Success -> {
                        val config = MonopolyConfigMapper.toConfig(result.data)
                        val lotteryData = SuperPrizeLotteryData(
                            durationMs = config.durationSec * 1000L,
                            delayMs = config.delaySec * 1000L,
                            ttl = TimeBasedData(
                                SystemClock.elapsedRealtime(),
                                (config.durationSec - config.elapsedSec) * 1000L
                            ),
                            description = dto!!.description,
                            stream = dto.superPrizeStream
                        )
                        emit(Result.Success(lotteryData))
                    }

                    is Result.Error -> emit(Result.Error(result.data))
                    // A null config result, possible when the config source emits null, ends the
                    // block with this exception.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
