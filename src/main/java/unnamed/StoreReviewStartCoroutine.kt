/*
 * Runs the start sequence for a view model's screen launcher. It sets loading, resolves the
 * launcher, then copies the launcher's enabled and ready flags into the view model's LiveData. An
 * exception in either phase clears loading and fires the error event. The error event also fires
 * when both flags are false.
 */
package unnamed

import ru.ralnotra.android.common.coupling.Event

class StoreReviewStartCoroutine(
    private val viewModel: StoreReviewViewModel
) {
    suspend fun run() {
        val errorEvent = viewModel.events
        val loadingLiveData = viewModel.loading

        try {
            loadingLiveData.apply { value = true }

            viewModel.screenLauncher.resolve()
        } catch (error: Exception) {
            loadingLiveData.apply { value = false }

            errorEvent.apply { value = Event(Unit) }

            // Returning here skips the flag reads, so enabledState and readyState keep their
            // earlier values.
            return
        }

        try {
            val isStickerScreenEnabled = viewModel.screenLauncher.isEnabled()
            val isStickerScreenReady = viewModel.screenLauncher.isReady()

            loadingLiveData.apply { value = false }
            viewModel.enabledState.apply { value = isStickerScreenEnabled }
            viewModel.readyState.apply { value = isStickerScreenReady }

            // Either flag being true counts as success, so no error event fires.
            if (isStickerScreenEnabled || isStickerScreenReady) return
            errorEvent.apply { value = Event(Unit) }
        } catch (error: Exception) {
            loadingLiveData.apply { value = false }

            errorEvent.apply { value = Event(Unit) }
        }
    }
}
