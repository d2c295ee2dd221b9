package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

/**
 * Обработчик нового расписания частей дня: вместе с последним событием
 * обновления формирует параметры загрузки предложений либо ошибку, если
 * текущей части дня нет. Результат выставляется только после того, как
 * событие обновления пришло хотя бы один раз.
 */
class RestaurantResultMapper(
    private val counter: IntHolder,
    private val otherCounter: IntHolder,
    private val target: MediatorLiveData<Result<OffersSectionsRepository.Params>>,
    private val source: MutableLiveData<Event<Unit>>,
    private val catalog: CatalogStateContainer
) : Function1<DayPartSchedule?, Unit> {

    override fun invoke(receiver: DayPartSchedule?) {
        // Moving from -1 to 0 lets DeliveryResultMapper emit on the next refresh event.
        counter.value++
        if (otherCounter.value >= 0) {
            val schedule = receiver
            // refreshEvent starts with a value and onRefresh only sets non-null ones, so the !!
            // does not fail for it.
            val invalidate = source.value!!.consume() != null

            val dayPart = schedule?.current

            // A null schedule takes the NoDayPartsError branch too, because its dayParts read as
            // null.
            target.value = if (dayPart == null && schedule?.dayParts.isNullOrEmpty()) {
                Result.Error(NoDayPartsError)
            } else if (dayPart == null) {
                val time = schedule?.dayParts?.firstOrNull()?.interval?.open?.toString()
                Result.Error(DayPartNotStartedError(time ?: ""))
            } else {
                Result.Success(
                    OffersSectionsRepository.Params(
                        catalog.state.restaurant.id,
                        dayPart.menuType,
                        invalidate
                    )
                )
            }
        }
    }
}
