/*
 * Implements one function whose behaviour kind picks, and target is cast to a different type in
 * each branch, so kind and target must be passed as a matching pair or a ClassCastException
 * follows. Kind 0 enables or disables a progress button from a Boolean and returns Unit. Kind 1
 * logs a logout click, posts a confirmation dialog event and returns Unit. Any other kind returns
 * a new liveData built from a pair of result and bound data.
 */
package unnamed
import ru.ralnotra.android.feature.profile.ProfileFragment

import androidx.lifecycle.liveData

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.widget.ProgressButton

/** Function shared by three call sites, selected by [kind]. */
class MultiActionFunction7(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    public override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Enables the progress button according to the received flag
                val binding = this.target as ProgressButtonBinding
                val enabled = value as Boolean
                val button: ProgressButton = binding.button
                button.isEnabled = enabled
                return Unit
            }
            1 -> {
                // Reports the logout click and asks the user to confirm it
                val fragment = this.target as ProfileFragment
                val viewModel = fragment.viewModel
                val analytics = viewModel.analytics
                val screenName = viewModel.screen.name
                // screen_name is taken from the view model's current screen, and view_clicked is
                // always true for this event.
                analytics.logEvent(
                    "logout_click_from_profile",
                    mapOf("screen_name" to screenName, "view_clicked" to true)
                )
                val message = ResourceString(R.string.feature_more_logout_message, null)
                val title = ResourceString(R.string.feature_more_logout_title, null)
                val negative = ResourceString(R.string.feature_more_logout_negative, null)
                val positive = ResourceString(R.string.feature_more_logout_positive, null)
                val notificationParam = NotificationParam("logout_click", title, message, negative, positive, null, 480)
                // The dialog parameters are posted wrapped in an Event and set as the view model's
                // notification value.
                viewModel.notification.value = Event(notificationParam)
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here. value must be a Pair: its first element
                // is the result and its second the bound data, and both go to BoundResultLoader
                // with the source.
                val source = this.target as BoundDataSource
                val pair = value as Pair<*, *>
                val result = pair.first
                val boundData = pair.second
                return liveData(block = BoundResultLoader(result, source, boundData, null))
            }
        }
    }
}
