/*
 * Wraps six unrelated actions in one function object and runs the one picked by the kind number
 * given at construction. Each branch casts the target and the argument to the types it needs, so a
 * value of the wrong type throws ClassCastException. Kinds 0, 2 and 3 and the fallback branch work
 * by side effect and return Unit. Kinds 1 and 4 return a derived observable value.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.CatalogViewModel
import ru.ralnotra.android.feature.help.HelpFragment

import ru.evtatia.sdk.auth.router.Nickname

import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.evtatia.sdk.auth.router.AuthRoute

class DispatchingLambda2(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val screen = target as ListItemsScreen
            val items = value as List<ListItem>
            screen.adapter.setItems(items)
            Unit
        }
        1 -> {
            val viewModel = target as CatalogViewModel
            val pair = value as Pair<*, *>
            val result = pair.first as Result<*>
            val items = pair.second as List<*>
            // getOrNull gives null for a failed result, so the catalog is still built; for
            // example, an error with three items calls buildCatalogItems with those three items
            // and null.
            val data = result.getOrNull() as CatalogData?
            liveData(Dispatchers.IO) {
                emit(viewModel.buildCatalogItems(items, data))
            }
        }
        2 -> {
            val holder = target as BindingViewHolder<*, *>
            val textView = (holder.binding as OfferRestClosedBinding).tvMessage
            textView.text = holder.getString(
                R.string.feature_ordering_offer_rest_closed,
                (holder.item as OfferRestClosedItem).restaurantName,
            )
            Unit
        }
        3 -> {
            val fragment = target as HelpFragment
            val viewModel = fragment.viewModel
            // Only the feedback path logs help_feedback_click; when the toggle is on, the support
            // actions open without an analytics event.
            val action = if (viewModel.featureToggles.read(SupportFeature.Actions.key)) {
                SupportAction.SHOW_SUPPORT_ACTIONS
            } else {
                viewModel.analytics.logEvent("help_feedback_click", null)
                SupportAction.OPEN_FEEDBACK
            }
            when (action) {
                SupportAction.SHOW_SUPPORT_ACTIONS -> fragment.navigator.showSupportActions()
                SupportAction.OPEN_FEEDBACK -> fragment.navigator.openFeedback()
            }
            Unit
        }
        4 -> {
            val viewModel = target as BoundDataViewModel
            val restaurantId = value as String
            viewModel.boundDataRepository
                .getBoundData(BoundData.BindType.RESTAURANT)
                .map { boundData -> restaurantId to boundData }
        }
        else -> {
            val nickname = target as Nickname
            val builder = value as NavigationOptionsBuilder
            // The builder ends up with inclusive true, so the nickname route itself is popped as
            // well, and saveState is taken from a default PopUpOptions.
            builder.popUpToRoute = nickname
            builder.inclusive = false
            builder.setPopUpToId(-1)
            val popUpOptions = PopUpOptions()
            popUpOptions.inclusive = true
            builder.inclusive = true
            builder.saveState = popUpOptions.saveState
            Unit
        }
    }
}
