/*
 * A no-op callback that receives a unit event without reading or consuming it.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.coupling.Event

private object UnitEventIgnorer : Function1<Event<Unit>, Unit> {
    override fun invoke(event: Event<Unit>) = Unit
}
