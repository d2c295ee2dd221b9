/*
 * Collects profile load results and stores the profile's phone number in the view model's
 * lastComment, or null when loading fails.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile

internal class ProfileCollectJob(
    private val profileSource: ProfileSource,
    private val viewModel: CheckoutViewModel
) {

    suspend fun run() {
        profileSource.loadProfile(false).asFlow().collect(ProfileCollector<Result<Profile>>(viewModel))
    }

    private class ProfileCollector<T>(
        private val viewModel: CheckoutViewModel
    ) : FlowCollector<Result<Profile>> {

        override suspend fun emit(value: Result<Profile>) {
            // Each emission replaces the stored value, so a later error erases a phone number
            // stored by an earlier success.
            viewModel.lastComment = when (value) {
                is Result.Success -> value.data.phone
                is Result.Error -> null
            }
        }
    }
}
