/*
 * Tells the main repository the rate prompt was shown, returning whatever onRateShown returns.
 */
package ru.ralnotra.android.domain.misc

import javax.inject.Inject

import ru.ralnotra.android.repository.main.api.MainRepository

class SetRateShownUseCase @Inject constructor(private val mainRepository: MainRepository) {

    operator fun invoke() = mainRepository.onRateShown()
}
