/*
 * Suspending action that hands the captured unavailable item strings to the resource manager's
 * refreshAndVerify.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel

class RemoveUnavailableItemsLambda(
    val viewModel: UnavailableCartViewModel,
    val unavailableItems: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is copied into an array and spread as varargs; an empty list makes a call with
        // no arguments.
        viewModel.resourceManager.refreshAndVerify(*unavailableItems.toTypedArray())
    }

}
