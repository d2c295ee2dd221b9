/*
 * Turns a loyalty-awards result into LiveData. On success a liveData builder runs
 * AwardsSourceLoader. Otherwise, an immediate value carries the state's loaded data as available
 * and the failure as selected.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class ResultToLiveDataMapper2(
    val state: LoyaltyState,
    val dataSource: LoyaltyAwardsUseCase
) : (Result<List<LoyaltyAward>>) -> LiveData<LoyaltyAwardData> {

    override fun invoke(result: Result<List<LoyaltyAward>>): LiveData<LoyaltyAwardData> {
        return if (result is Result.Success) {
            liveData(
                block = AwardsSourceLoader(result, dataSource, state, null)
            )
        } else {
            // A Result that is neither Success nor Error falls back to ConflictFailure.Invalid.
            val failure = (result as? Result.Error)?.failure ?: ConflictFailure.Invalid
            MutableLiveData(
                LoyaltyAwardData(
                    state = state,
                    availableSource = Result.Success((state as LoyaltyState.Loaded).data),
                    selectedSource = Result.Error(failure)
                )
            )
        }
    }
}
