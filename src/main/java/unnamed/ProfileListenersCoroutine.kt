package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Waits until the view lifecycle is destroyed. Each time the view reaches STARTED, it launches
 * onRefresh in the view model's scope. That refresh is not tied to the view lifecycle, so it is
 * not cancelled when the view stops.
 */
suspend fun ProfileMoreFragment.listenProfile() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val viewModel = moreViewModel
        viewModel.viewModelScope.launch {
            viewModel.onRefresh()
        }
    }
}
