/*
 * Merges two events into a single new event on the target, firing only when neither event has been
 * consumed yet.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event

@Suppress("DuplicatedCode")
private class FirstItemInCartEventHandler(
    private val target: MediatorLiveData<Event<Unit>>
) : Function1<Pair<out Event<Unit>, out Event<Unit>>, Unit> {

    override fun invoke(events: Pair<out Event<Unit>, out Event<Unit>>) {
        val (event, goToCartEvent) = events

        // If either event is already consumed, nothing is emitted and neither event is changed.
        if (event.consumed || goToCartEvent.consumed) {
            return
        }

        // Marks both events consumed so a repeat of the same pair stops at the check above.
        event.consume()
        goToCartEvent.consume()

        target.value = Event(event.peek())
    }
}
