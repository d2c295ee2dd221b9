/*
 * A single Function1 whose job is chosen by kind. For kind 0 it deletes the argument collection on
 * the given SqlDatabase through the repository's delete adapter. For any other kind it treats
 * source as an UnavailableViewModel and argument as a CartState, unpacks a Quadruple input and
 * returns a LiveData of product items. A mismatch between kind and the runtime types of source,
 * argument or p1 ends in a ClassCastException.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.feature.cart.Unavailables
import ru.ralnotra.android.feature.cart.unavailable.UnavailableViewModel

class CartLiveDataMapper(val kind: Int, val source: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Here p1 must be the database and argument a List, which is passed on as an Iterable
            // of rows to delete.
            0 -> (source as FaqCategoryRepository).deleteAdapter.delete(
                p1 as SqlDatabase,
                argument as List<*> as Iterable<*>
            )
            else -> {
                val viewModel = source as UnavailableViewModel
                val cartState = argument as CartState
                // The Quadruple is read by position: first the item list, then Unavailables, then
                // the DayPartSchedule, then the detail list.
                val args = p1 as Quadruple<*, *, *, *>
                val list = args.first as List<*>
                val unavailables = args.second as Unavailables
                val schedule = args.third as DayPartSchedule
                val details = args.fourth as List<*>
                // Items are built on the background dispatcher from the four parts of the Quadruple
                // plus the cart state.
                liveData(
                    CoroutineDispatchers.background,
                    block = UnavailableViewModel.ProductItemsCoroutine(
                        viewModel,
                        unavailables,
                        list,
                        cartState,
                        details,
                        schedule,
                        null
                    ) as suspend LiveDataScope<Any?>.() -> Unit
                )
            }
        }
    }
}
