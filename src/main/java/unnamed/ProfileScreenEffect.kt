/*
 * Suspend block that ProfileScreen passes to LaunchedEffect. It collects the view model's effect
 * flow and hands each event to a UiEventCollector, which holds the context, view, view model and
 * navigator it needs to react.
 */
package unnamed

import ru.ralnotra.android.feature.profile.ProfileNavigator

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

class ProfileScreenEffect(private val viewModel: ProfileComposeViewModel,
                          private val context: Context,
                          private val view: View,
                          private val navigator: ProfileNavigator) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.effects.flow.collect(UiEventCollector(context, view, viewModel, navigator))
    }
}
