/*
 * Suspends while the repository checks for a newer app version, returning nothing.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.repository.main.api.MainRepository

internal suspend fun checkNewVersion(mainRepository: MainRepository) {
    mainRepository.checkIsNewVersionAvailable()
}
