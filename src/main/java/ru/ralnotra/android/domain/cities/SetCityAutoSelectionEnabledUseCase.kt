package ru.ralnotra.android.domain.cities

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SetCityAutoSelectionEnabledUseCase @Inject constructor(private val citiesRepository: CitiesRepository) {
    // Runs to completion even if the calling coroutine is cancelled
    suspend operator fun invoke(enabled: Boolean) = withContext(NonCancellable) {
        // Stops a screen closing mid-write from leaving the flag unsaved.
        citiesRepository.setCityAutoSelection(enabled = enabled)
    }
}
