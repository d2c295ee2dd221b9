/*
 * Turns a pair of set selection states and ordering context into LiveData that emits the choice
 * infos for each set once. The view model's use case computes them inside a liveData builder on
 * the given coroutine context.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.OrderingContext

/**
 * Класс-обертка для лямбы с выполнением корутины для преобразования LiveData.
 */
internal class ChoicesInfosMapper(
    private val coroutineContext: CoroutineContext,
    private val viewModel: OrderingOfferCardViewModel
) : Function1<Any?, LiveData<Map<String, Collection<ChoiceInfo>>>> {

    override fun invoke(
        setEntriesAndContextWrapper: Any?
    ): LiveData<Map<String, Collection<ChoiceInfo>>> = liveData(coroutineContext) {
        // Input that isn't a Pair throws ClassCastException; the cast does not check the element
        // types.
        val (setSelectionsStates, orderingContext) = setEntriesAndContextWrapper as Pair<List<SetSelectionsState>, OrderingContext>

        // Both maps are keyed by set id. With duplicate ids, associate keeps the last state.
        val setAndProductIds = setSelectionsStates.associate { state: SetSelectionsState -> state.state.id to state.state.selectedProductId }
        val setAndOrderingUserChoices = setSelectionsStates.associate { state: SetSelectionsState -> state.state.id to state.options.choices.values }
        val choicesInfos = viewModel.getOrderingOfferSetsChoicesInfosUseCase(
            setAndProductIds,
            setAndOrderingUserChoices,
            orderingContext.bindInfo,
            orderingContext.availableMenus.availableNow,
            orderingContext.currentTime
        )
        // One emission, after which the builder block ends.
        emit(choicesInfos)
    }
}
