package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

/**
 * Обработчик события обновления: вместе с последним расписанием частей дня
 * формирует параметры загрузки предложений либо ошибку, если текущей части
 * дня нет. Результат выставляется только после того, как расписание пришло
 * хотя бы один раз.
 */
class DeliveryResultMapper(
    private val counter: IntHolder,
    private val otherCounter: IntHolder,
    private val target: MediatorLiveData<Result<OffersSectionsRepository.Params>>,
    private val source: LiveData<DayPartSchedule>,
    private val catalog: CatalogStateContainer
) : Function1<Event<Unit>, Unit> {

    override fun invoke(receiver: Event<Unit>) {
        // The first call moves the counter from -1 to 0, which lets RestaurantResultMapper start
        // emitting.
        counter.value++
        if (otherCounter.value >= 0) {
            val schedule = source.value
            val invalidate = receiver.consume() != null

            val dayPart = schedule?.current

            // A null schedule also gives NoDayPartsError, because its dayParts read as null. Day
            // parts with no current one give DayPartNotStartedError carrying the first interval's
            // start.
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
