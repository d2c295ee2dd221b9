/*
 * Maps each CardsMode to a Boolean for the wrapped collector: true for SEVERAL_CARDS, false for
 * any other mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MultipleCardsFilter<C: FlowCollector<Boolean>>(private val collector: C) :
    FlowCollector<CardsMode> {
    override suspend fun emit(value: CardsMode) {
        collector.emit(value == CardsMode.SEVERAL_CARDS)
    }
}
