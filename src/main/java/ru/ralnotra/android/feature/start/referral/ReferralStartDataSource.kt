/*
 * Turns the referral config stream into the referral block of the start screen. Each emitted
 * config is mapped to either a success carrying the config or a BlockUnavailable error. The order
 * value places this block among the other start data sources.
 */
package ru.ralnotra.android.feature.start.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.isReferralProgramActive
import ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

class ReferralStartDataSource(
    private val getReferralConfigByLiveDataUseCase: GetReferralConfigByLiveDataUseCase,
    private val appConfigRepository: AppConfigRepository
) : StartDataSource<StartData.ReferralStartData> {

    override val order: StartDataSourceOrder = StartDataSourceOrder.REFERRAL

    override fun getStartLiveData(
        forceUpdate: Boolean
    ): LiveData<Result<StartData.ReferralStartData>> {
        // The mapping reruns only when the config LiveData emits. The program-active flag is read
        // at that moment, so a change to the flag alone does not produce a new value.
        return getReferralConfigByLiveDataUseCase.invoke().map { config: ReferralConfig? ->
            if (config != null && appConfigRepository.isReferralProgramActive) {
                StartData.ReferralStartData(config, this).asSuccess()
            } else {
                // A null config or an inactive referral program both hide the block through this
                // error.
                BlockUnavailable.asError()
            }
        }
    }

    override fun isForDataSource(clazz: Class<out StartData>): Boolean {
        // This uses exact class equality, so subclasses of ReferralStartData would not match.
        return clazz == StartData.ReferralStartData::class.java
    }
}
