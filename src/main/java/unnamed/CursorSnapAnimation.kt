package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CursorSnapAnimation(
    private val state: PendingRequestHolder
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Boolean {
        // Taking the old job out leaves the slot empty, so the new job can claim it below and the
        // old one is still known for the handoff.
        val previousJob = state.pendingState.getAndSet(null)

        val jobRef = state.pendingState
        val job = scope.launch {
            val animation = CursorBlinkLoop(previousJob, state)
            animation.run()
        }
        // Store the new job; retry while the slot is still empty, give up once another job owns it.
        do {
            val isCurrent = jobRef.compareAndSet(null, job)
            if (isCurrent) {
                return true
            }
            val noConflict = jobRef.get() == null
        } while (noConflict)
        return false
    }

    private class CursorBlinkLoop(
        private val previousJob: Job?,
        private val holder: PendingRequestHolder
    ) {
        suspend fun run() {
            // Cancels the previous blink job and waits for it to finish, so two loops never write
            // progress at the same time.
            previousJob?.cancelAndJoin()
            try {
                holder.progress.value = 1F

                // When disabled, the cursor stays fully shown until the job is cancelled.
                if (!holder.enabled)
                    awaitCancellation()

                // One blink cycle is 500 ms shown and 500 ms hidden, 1 s in total.
                delay(500L)
                while (true) {
                    holder.progress.value = 0F
                    delay(500L)
                    holder.progress.value = 1F
                    delay(500L)
                }
            } finally {
                // Cancellation always ends with the cursor hidden.
                holder.progress.value = 0F
            }
        }
    }
}
