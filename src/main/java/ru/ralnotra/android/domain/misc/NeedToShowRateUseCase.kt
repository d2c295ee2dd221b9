/*
 * Decides whether the rate prompt is due, from the repository's last rate time and the current
 * clock.
 */
package ru.ralnotra.android.domain.misc

import javax.inject.Inject

import ru.ralnotra.android.repository.main.api.MainRepository

class NeedToShowRateUseCase @Inject constructor(private val mainRepository: MainRepository) {

    operator fun invoke(): Boolean {
        val lastRateTime = mainRepository.getLastRateTime() ?: return true

        // Strict comparison: after exactly 7776000000 ms (90 days) it still returns false.
        return System.currentTimeMillis() - lastRateTime > MILLIS_IN_3_MONTHS
    }

    companion object {

        private const val MILLIS_IN_3_MONTHS = 7776000000 //MILLIS
    }
}
