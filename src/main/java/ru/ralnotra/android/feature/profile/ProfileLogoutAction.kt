/*
 * Runs the view model's logout use case and returns its Result unchanged to the caller.
 */
package ru.ralnotra.android.feature.profile

import ru.ralnotra.android.common.model.Result

internal class ProfileLogoutAction(
        private val model: ProfileViewModel
) {
    suspend operator fun invoke(): Result<Unit> {
        return model.logoutUseCase()
    }
}
