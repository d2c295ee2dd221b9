/*
 * Turns the offers LiveData from the use case's awards provider into a Flow and returns whatever
 * awaitFirst yields from it.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.GetBonusLossWarningStrategyUseCase

import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData

suspend fun bonusOffersAvailableCoroutine(
  useCase: GetBonusLossWarningStrategyUseCase,
  data: BoundData<Unit>
): Any? {
  return awaitFirst(
    useCase.awardsProvider
      .getOffersLiveData(BindParams(data, false), true)
      .asFlow()
  )
}
