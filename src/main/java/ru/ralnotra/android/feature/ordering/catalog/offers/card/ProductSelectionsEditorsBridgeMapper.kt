/*
 * Runs OfferSetsLiveDataBlock's emitSets on the raw input and view model inside a liveData builder
 * on the given coroutine context. The result is typed as LiveData<Unit>.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext

/**
 * Класс-обертка для лямбы с выполнением корутины для преобразования LiveData.
 */
internal class ProductSelectionsEditorsBridgeMapper(
    private val coroutineContext: CoroutineContext,
    private val viewModel: OrderingOfferCardViewModel
) : Function1<Any?, LiveData<Unit>> {

    override fun invoke(_it: Any?): LiveData<Unit> = liveData(coroutineContext) {
        with(OfferSetsLiveDataBlock(_it, viewModel)) { emitSets() }
    }
}
