/*
 * After the given delay, runs check on the main thread, then decrements checksCount, clears this
 * key's entry in checkJobs and calls checkButton(false).
 */
package ru.ralnotra.android.feature.monopoly.form

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MonopolyFormViewModel.checkDelayedRoutine(
    delayMilliseconds: Long,
    check: () -> Unit,
    checkJobKey: String
) {
    delay(delayMilliseconds)
    withContext(Dispatchers.Main) {
        check()
        checksCount.decrementAndGet()
        checkJobs[checkJobKey] = null
        this@checkDelayedRoutine.checkButton(false)
    }
}
