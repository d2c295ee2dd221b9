/*
 * Coroutine body that filters restaurants: it passes the captured view model, source list,
 * selected filters and extras to SharedMapViewModel.applyFilters and returns that result. create
 * copies the captured values into a new instance bound to the given completion, and invoke builds
 * one and runs invokeSuspend(Unit) at once. The body has no suspension point: after
 * ResultKt2.throwOnFailure checks the resume value, it returns in one step.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

@DebugMetadata(
    c = "ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel\$filterRestaurants\$2\$1",
    f = "SharedMapViewModel.kt",
    l = [],
    m = "invokeSuspend"
)
internal class FilterRestaurantsContinuation2(
    private val viewModel: SharedMapViewModel,
    private val source: List<RestaurantExt>,
    private val selectedFilters: List<FilterItem>,
    private val selectedExtras: List<FilterExtra>,
    continuation: Continuation2<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation2<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return FilterRestaurantsContinuation2(viewModel, source, selectedFilters, selectedExtras, completion as Continuation2<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation2<Any?>): Any? {
        return (create(coroutineScope, continuation) as FilterRestaurantsContinuation2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt2.throwOnFailure(result)
        return SharedMapViewModel.applyFilters(viewModel, source, selectedFilters, selectedExtras)
    }
}
